/*
 * Home screen for one hospitalized patient: it resolves which patient to show, fills a header with
 * their details and shows three grids of menu entries. The patient comes from
 * HospitalizedPatientCache or, when the launching Intent carries a "patientId" extra, from a
 * patient-list request that sends that value as the name filter and takes the first match.
 * PatientListCallback holds the activity weakly; on a match it caches the patient and calls
 * showPatient, the only path that binds the header, shows the content layout and builds the menus,
 * while failures, errors and empty results switch to the no-content layout. onNewIntent replaces
 * the Intent and repeats the resolution, so a reused instance can switch patients.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.chenenyu.router.annotation.Route;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.KeyConstants;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.HomepageFunctionAdapter;
import com.drarodor.ysz.patient.constant.PatientMenuConfig;
import com.drarodor.ysz.patient.constant.PatientMenuItem;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.remote.PatientRequests;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 病人首页
 */
@Route("hospitalizedpatient://PatientHomePageActivity")
public class PatientHomePageActivity extends BaseActivity {

    private RecyclerView commonRecyclerView;

    /**
     * The three adapters are recreated on every showPatient call from freshly loaded menu lists.
     */
    private HomepageFunctionAdapter commonAdapter;
    private HomepageFunctionAdapter reportAdviceAdapter;
    private HomepageFunctionAdapter historyAdapter;

    private TextView ageText;
    private TextView bedText;
    private TextView diagnoseText;
    private TextView attendingDoctorText;
    private TextView costTypeText;
    private TextView allergyText;
    private CircleImageView profileImage;
    private View headBgLayout;
    private ImageView genderIcon;
    private TextView patientIdText;
    private TextView wardText;
    private TextView admissionTimeText;
    /**
     * Wraps the diagnosis text so the whole row can be hidden when there is no diagnosis.
     */
    private LinearLayout diagnoseLayout;
    /**
     * 内容布局
     */
    private View contentLayout;
    /**
     * 无内容显示布局
     */
    private View noContentLayout;
    /**
     * 检查检验
     */
    private RecyclerView reportAdviceRecyclerView;
    /**
     * 历史记录
     */
    private RecyclerView historyRecyclerView;
    /**
     * 病人
     */
    private HospitalizedPatient patient;
    /**
     * 查询参数
     */
    private GetPatientListArgs queryArgs;
    /**
     * 入参病人ID
     */
    private String patientIdArg;
    private TextView reportTitleText;
    private View historyLayout;
    private List<PatientMenuItem> commonItems;
    private List<PatientMenuItem> reportAdviceItems;
    private List<PatientMenuItem> historyItems;
    /**
     * Defaults to "MY"; readPatientIdExtra overwrites it from the "scope" extra on each
     * resolution, falling back to "MY" when absent, and buildQueryArgs sends it with the query.
     */
    private String scope = "MY";

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_patient_home_page);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        showFloatingButton();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 重新设置Intent因为后面调用getIntent的时候返回的是最开始的Intent
        setIntent(intent);
        LogUtils.logDebug("onNewIntent=============");
        // The patient field is overwritten here even when resolution yields null, which is the
        // case while a request is pending; PatientListCallback assigns it later.
        loadPatient();

    }

    /**
     * A null result leaves the screen untouched here; in the request case the callback does the
     * binding.
     */
    private void loadPatient() {
        // 解析病人
        patient = resolvePatient();
        if (patient != null) {
            //绑定病人信息
            showPatient();
        }
    }

    @Override
    protected void initListener() {
        LogUtils.logDebug("processDatas=============");
        // Report-only hospitals relabel the section as "报告" and, after loading, hide the history
        // section; its grid is still built, only its container is hidden.
        if (Hospital2.isReportOnlyHospital()) {
            reportTitleText.setText("报告");
        }
        // Set before any patient is resolved, so a caller that started this screen for a result
        // receives OK whether or not a patient is found.
        setResult(Activity.RESULT_OK);
        loadPatient();
        if (Hospital2.isReportOnlyHospital()) {
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only from showPatient, so menus exist only once a patient is bound and are rebuilt from
     * a new PatientMenuConfig each time.
     */
    private void initMenus() {
        // 配置类初始化导航列表
        loadRecordLists();
        setupRecyclerViews();
    }

    /**
     * 绑定病人信息
     */
    private void showPatient() {
        // For a patient "Name" in bed "12" the title becomes "Name(12床)", and the condition level
        // then decides whether an icon is appended after it.
        appendName(patient.getName() + "(" + patient.getBedNo() + "床" + ")", patient.getPatientCondition());
        // 显示病人信息
        bindPatientInfo();
        // 有内容
        showContent();
        // Menus come last, after the content layout has been made visible.
        initMenus();
    }

    private void loadRecordLists() {
        PatientMenuConfig config = new PatientMenuConfig();
        commonItems = config.getHomeMenus();
        reportAdviceItems = config.getReportMenus();
        historyItems = config.getHistoryMenus();
    }


    private void setupRecyclerViews() {
        commonAdapter = new HomepageFunctionAdapter(commonItems);
        reportAdviceAdapter = new HomepageFunctionAdapter(reportAdviceItems);
        historyAdapter = new HomepageFunctionAdapter(historyItems);

        // Each grid uses four columns; six items, for example, lay out as a row of four and a row
        // of two.
        commonRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        commonRecyclerView.setAdapter(commonAdapter);
        reportAdviceRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        reportAdviceRecyclerView.setAdapter(reportAdviceAdapter);
        historyRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        historyRecyclerView.setAdapter(historyAdapter);
    }

    /**
     * 解析病人
     */
    private HospitalizedPatient resolvePatient() {
        // 从Intent中获取病人ID
        patientIdArg = readPatientIdExtra();
        // A missing or empty extra falls back to the cache; otherwise a request starts and null is
        // returned so the caller skips binding until the callback runs.
        if (TextUtils.isEmpty(patientIdArg)) {
            // 从缓存获取病人
            return HospitalizedPatientCache.getInstance().getPatient();
        } else {
            // 准备查询病人
            queryPatientByName(patientIdArg);
            return null;
        }
    }

    /**
     * 获取参数
     */
    private String readPatientIdExtra() {
        // getStringExtra returns null when the extra is absent, which TextUtils.isEmpty treats as
        // empty. As a side effect scope is reset each call, so a later Intent without "scope" goes
        // back to "MY" instead of keeping the previous value.
        String patientId = "";
        Intent intent = getIntent();
        if (intent != null) {
            patientId = intent.getStringExtra("patientId");
            scope = intent.getStringExtra("scope");
            if (scope == null) {
                scope = "MY";
            }
        }
        return patientId;
    }

    /**
     * 组装查询参数
     */
    private void buildQueryArgs() {
        // Fresh arguments per query: the first page of at most 50 patients for the current doctor
        // and scope, with an empty critical-level filter.
        queryArgs = new GetPatientListArgs();
        queryArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        queryArgs.setScope(scope);
        queryArgs.setPageIndex("1");
        queryArgs.setCriticalLevel("");
        queryArgs.setPageSize("50");
    }

    /**
     * 查询病人
     */
    private void queryPatientByName(String patientName) {
        // resolvePatient only calls this with a non-empty value, so the request branch is the one
        // taken in practice.
        showWaitDialog();
        if (!TextUtils.isEmpty(patientName)) {
            buildQueryArgs();
            queryArgs.setPatientName(patientName);
            // 回调
            PatientListCallback callback = new PatientListCallback(this);
            PatientRequests.getInstance().getPatientList(queryArgs, callback, "");
        }
    }

    @Override
    protected void initView() {
        historyLayout = findViewById(R.id.history_layout);
        reportTitleText = (TextView) findViewById(R.id.report_layout_title_text);
        ageText = (TextView) findViewById(R.id.patient_age_text);
        bedText = (TextView) findViewById(R.id.bed_text);
        diagnoseLayout = (LinearLayout) findViewById(R.id.ll_patient_diagnose);
        diagnoseText = (TextView) findViewById(R.id.diagnose_text);
        attendingDoctorText = (TextView) findViewById(R.id.attending_doctor_text);
        costTypeText = (TextView) findViewById(R.id.cost_type_text);
        allergyText = (TextView) findViewById(R.id.allergy_text);
        profileImage = (CircleImageView) findViewById(R.id.profile_image);
        headBgLayout = findViewById(R.id.head_bg_layout);
        genderIcon = (ImageView) findViewById(R.id.gender_icon_img);
        patientIdText = (TextView) findViewById(R.id.patient_id_text);
        wardText = (TextView) findViewById(R.id.ward_text);
        admissionTimeText = (TextView) findViewById(R.id.addmission_time_text);
        contentLayout = findViewById(R.id.content_layout);
        noContentLayout = findViewById(R.id.no_content_layout);
        historyRecyclerView = (RecyclerView) findViewById(R.id.history_recyclerview);
        commonRecyclerView = (RecyclerView) findViewById(R.id.common_recyclerview);
        reportAdviceRecyclerView = (RecyclerView) findViewById(R.id.report_advice_recyclerview);
    }

    /**
     * 显示病人信息
     */
    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * 未查询到病人
     */
    private void showNoContent() {
        // The title falls back to the raw value that was searched for, with no level icon.
        appendName(patientIdArg, "");
        contentLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        diagnoseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiagnosis();
            }
        });
    }

    /**
     * 打开诊断
     */
    private void showDiagnosis() {
        // patient is null while a request is pending or after a lookup found nothing, and taps are
        // then ignored.
        if (patient == null){
            return;
        }
        UptodateLauncher.openUptodateSearch(patient.getDiagnosis());
    }

    /**
     * 绑定病人信息
     */
    private void bindPatientInfo() {
        if (patient == null) {
            return;
        }
        //显示病人年龄
        ageText.setText(patient.getAge());
        //显示病人床号
        bedText.setText("床号：" + patient.getBedNo());
        wardText.setText("病区：" + patient.getWardName());
        //显示病人诊断
        if (!TextUtils.isEmpty(patient.getDiagnosis())) {
            diagnoseLayout.setVisibility(View.VISIBLE);
            diagnoseText.setText(patient.getDiagnosis());
            // The underline marks the diagnosis as a link to the search opened by showDiagnosis.
            diagnoseText.getPaint().setFlags(diagnoseText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            diagnoseLayout.setVisibility(View.GONE);
        }
        costTypeText.setText("费别：" + patient.getChargeType());

        String userPhoto = patient.getUserPhoto();
        // A non-empty photo URL gets the output of buildEncodedParams appended as is; an empty URL
        // stays empty instead of becoming only the parameter string.
        userPhoto = TextUtils.isEmpty(userPhoto) ? "" : userPhoto + buildEncodedParams();
        LogUtils.logDebug("userPhoto====" + userPhoto);
        // For hospitals or builds flagged as no-photo, the loader is handed an empty URL together
        // with the gender placeholder.
        if(Hospital2.isNoPhotoHospital()
                || Hospital2.isNoPhotoSpecialBuild()){
            userPhoto="";
        }
        // Sex is compared with "女" and "男"; any other value, null included, clears the avatar and
        // hides the gender icon.
        if ("女".equals(patient.getSex())) {
            ImageLoader.loadImageWithPlaceholder(this, userPhoto, profileImage, R.mipmap.patient_default_women);
            setFemaleIcon();
            genderIcon.setVisibility(View.VISIBLE);
        } else if ("男".equals(patient.getSex())) {
            ImageLoader.loadImageWithPlaceholder(this, userPhoto, profileImage, R.mipmap.patient_default_men);
            setMaleIcon();
            genderIcon.setVisibility(View.VISIBLE);
        } else {
            profileImage.setImageResource(0);
            genderIcon.setVisibility(View.GONE);
        }
        //显示病人过敏
        String allergen = patient.getAllergen();
        String allergenText;
        if (TextUtils.isEmpty(allergen)) {
            allergenText = "过敏：无";
        } else {
            allergenText = "过敏：" + allergen;
        }
        allergyText.setText(allergenText);
        // 显示入院时间
        String admissionDatetime = patient.getAdmissionDatetimeStr("yyyy-MM-dd HH:mm");
        // Concatenation with "" gives the text form of the day count, e.g. 5 becomes "5", so the
        // row is hidden only if that form and the date are both empty. With 5 days the text reads
        // "入院：5天  " followed by the formatted date.
        String admissionDays = patient.getAdmissionDays() + "";
        if (TextUtils.isEmpty(admissionDatetime) && TextUtils.isEmpty(admissionDays)) {
            admissionTimeText.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(admissionDays)) {
                admissionDays = admissionDays + "天";
            }
            admissionTimeText.setVisibility(View.VISIBLE);
            admissionTimeText.setText("入院：" + admissionDays + "  " + admissionDatetime);
        }
        // 主诊
        String attendingDoctor = patient.getAttendingDoctor();
        if (!TextUtils.isEmpty(attendingDoctor)) {
            attendingDoctorText.setVisibility(View.VISIBLE);
            attendingDoctorText.setText("主诊：" + attendingDoctor);
        } else {
            attendingDoctorText.setVisibility(View.GONE);
        }
        // id
        String patientId = patient.getPatientId();
        if (!TextUtils.isEmpty(patientId)) {
            // An empty ID clears the text so a previous patient's ID does not remain after
            // rebinding.
            patientIdText.setText("ID：" + patientId);
        } else {
            patientIdText.setText("");
        }
    }

    private void setMaleIcon() {
        genderIcon.setImageResource(R.mipmap.gender_male_w);
    }

    private void setFemaleIcon() {
        genderIcon.setImageResource(R.mipmap.gender_female_w);
    }

    // ==================================病人列表监听==================================
    static class PatientListCallback implements ResultListener {
        /**
         * Both callbacks fetch the activity first and stop if it has been collected or is
         * finishing, so no view is touched after it closes.
         */
        private WeakReference<PatientHomePageActivity> activityRef;

        public PatientListCallback(PatientHomePageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(com.alibaba.fastjson.JSONObject response, int id) {
            PatientHomePageActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
            // 请求结果
            if (JsonUtils2.isSuccess(response)) {
                // 取病人Json数据
                JSONArray jsonArray = JsonUtils2.getJSONArray("data", response);
                if (jsonArray != null) {
                    // The "data" array is re-serialized and parsed into HospitalizedPatient
                    // objects; a null or empty list shows the no-content layout.
                    String json = jsonArray.toJSONString();
                    List<HospitalizedPatient> list = JsonUtils2.parseList(json, HospitalizedPatient.class);
                    if (list == null || list.size() == 0) {
                        activity.showNoContent();
                    } else {
                        // 取第一项
                        activity.patient = list.get(0);
                        if (activity.patient != null) {
                            // The patient is given visit type 4 and saved to the cache, so screens
                            // that read HospitalizedPatientCache, such as
                            // PatientBasicInfoActivity, see this patient.
                            activity.patient.setVisitType(4);
                            HospitalizedPatientCache.getInstance().savePatient(activity.patient);
                            // 绑定病人信息
                            activity.showPatient();
                        }
                    }
                } else {
                    activity.showNoContent();
                }
            } else {
                activity.showNoContent();
                // 请求异常
                String msg = JsonUtils2.getString("message", response);
                activity.showShortToast(msg);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            PatientHomePageActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                // The exception message is shown only when present, using the application context;
                // the no-content layout follows in every case that reaches here.
                Toast.makeText(BaseApplication.appContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            activity.showNoContent();
        }
    }

    @Override
    protected void onDestroy() {
        LogUtils.logError("PatientHomePageActivity  onDestroy");
        super.onDestroy();
    }

    /**
     * 生成标题
     */
    private SpannableString buildNameSpan(String patientName, String level) {
        // Level "1" gets the critical icon and "2" the serious icon, each adding two spaces after
        // the name; any other level, empty included, returns an empty span. The span text is the
        // level itself, replaced on screen by the image across its whole length.
        SpannableString spString = new SpannableString("");
        if (!TextUtils.isEmpty(level)) {
            spString = new SpannableString(level);
            if ("1".equals(level)) {
                ImageSpan imageSpan = new ImageSpan(this, R.drawable.patient_critical_icon);
                spString.setSpan(imageSpan, 0, spString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                patientName = patientName + "  ";
            } else if ("2".equals(level)) {
                ImageSpan imageSpan = new ImageSpan(this, R.drawable.patient_serious_icon);
                spString.setSpan(imageSpan, 0, spString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                patientName = patientName + "  ";
            } else {
                spString = new SpannableString("");
            }
        }
        // The title text is set here as a side effect, before appendName appends the returned
        // span, so the icon lands after the name.
        setTitleBarText(patientName);
        return spString;
    }

    private void appendName(String patientName, String level) {
        // For level "1" the title ends up as "Name(12床)  " followed by the critical icon.
        titleView.append(buildNameSpan(patientName, level));
    }

    /**
     * 获取加密的url参数
     */
    private String buildEncodedParams() {
        // The JSON carries the patient ID, the hospital ID from preferences and the sex, in that
        // order of insertion.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patientId", patient.getPatientId());
            jsonObject.put("hosId", PrefsHelper.getString("hospitalId"));
            jsonObject.put("sex", patient.getSex());
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        String jsonObjectStr = jsonObject.toString();
        // The key comes from DesUtil.extractPayload; the JSON is encrypted with it and then
        // URL-encoded as UTF-8 so it can be appended to the photo URL. If encryption fails the
        // result stays "", and if only the encoding fails the unencoded ciphertext is returned.
        String key = DesUtil.extractPayload(KeyConstants.keyPart4);
        String result = "";
        try {
            result = DesUtil.encryptWithKey(jsonObjectStr, key);
            result = URLEncoder.encode(result, "UTF-8");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return result;
    }

}
