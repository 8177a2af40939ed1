/*
 * Shows one emergency patient's home page: a header with patient details, a grid of function
 * shortcuts and five fixed function tiles. The patient comes from the cache when the intent has no
 * patientId. Otherwise it is fetched from the server, and PatientQueryCallback binds it later.
 * Extra header fields (charges, visit date, identity, queue time, nursing class) are read from the
 * intent, not from the patient. The "red" or "green" emergencyType extra decides which shortcuts,
 * doctor-advice link, doctor label and department line appear.
 */
package com.drarodor.ysz.emergencydept.ui.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.chenenyu.router.annotation.Route;
import com.drarodor.ysz.nurse.models.NursingClass;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.commonbusiness.c.PatientUrlBuilder;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.KeyConstants;
import com.drarodor.framework.common.tools.common.StringUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.CenteredImageSpan;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.adapter.PatientFunctionAdapter;
import com.drarodor.ysz.emergencydept.bean.RedEmergencyPatientBean;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.bean.PatientHomepageFunction;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.widget.PatientHomePageFunctionLayout;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 急诊首页
 */
@Route(value = {"emergencydept://EmergencyPatientHomePageActivity"})
public class EmergencyPatientHomePageActivity extends BaseActivity {
    // The view fields below are looked up in initView. Every method that touches them needs
    // initView to have run first.
    private TextView patientAgeText;
    private RecyclerView functionList;
    private TextView bedText;
    private TextView chargeText;
    private TextView deptNameText;
    private TextView visitDateText;
    private TextView identifyText;
    private TextView greenNumText;
    private LinearLayout diagnoseLayout;
    private TextView diagnoseText;
    private TextView attendingDoctorText;
    private TextView costTypeText;
    private TextView allergyText;
    private CircleImageView profileImage;
    private PatientHomePageFunctionLayout checkReportLayout;
    private PatientHomePageFunctionLayout testReportLayout;
    private PatientHomePageFunctionLayout allergyLayout;
    private PatientHomePageFunctionLayout operationLayout;
    private PatientHomePageFunctionLayout doctorAdviceLayout;
    // Set by resolvePatient from the intent. showNoContent also reuses it as the title text when
    // no patient is found.
    private String patientId;
    private ImageView topBgImage;
    private ImageView genderIcon;
    private View headBgLayout; //头部背景图view
    private TextView patientIdText; //住院id
    // Stays null until it is resolved. It is set synchronously from the cache, or later by
    // PatientQueryCallback after a server lookup.
    private HospitalizedPatient patient;    //病人信息
    private View contentLayout;    //内容布局
    private View noContentLayout;  //没有内容布局

    /**
     * 急诊科类别
     */
    private String emergencyType;

    // Only installs the layout and enables the title bar and status bar. The views are looked up
    // afterwards in initView.
    @Override
    protected void initIntent() {
        setContentView(R2.Layout2.activity_emergency_patient_homepage);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
    }

    // The function list is built right away, even when the patient is still being fetched. On the
    // server path, patient is still null when setupFunctionList runs, so its special-department
    // check sees null.
    @Override
    protected void initListener() {
        // 获取病人信息（根据参数获取，或者缓存获取）
        patient = resolvePatient();

        // Null either means the server lookup is still pending, with binding done in the callback,
        // or that the cache held no patient.
        if (patient != null) {
            bindPatientInfo();
        }

        setupFunctionList();
        setupFunctionLayouts();

        // 设置结果
        setResult(Activity.RESULT_OK);
    }

    /**
     * 绑定病人信息
     */
    private void bindPatientInfo() {
        // Sets the title to the patient name, followed by the nursing-class badge when the intent
        // supplies one. It then fills the header and swaps the empty layout for the content
        // layout.
        appendNursingText(patient.getName(), getNursingClass());
        fillPatientInfo();

        showContent();
    }

    /**
     * 获取病人信息（根据参数获取，或者缓存获取）
     */
    private HospitalizedPatient resolvePatient() {
        // 从传递的参数中获取病人的patienId
        patientId = getPatientId();

        // patientId为空代表取缓存中的病人
        if (TextUtils.isEmpty(patientId)) {
            // TextUtils.isEmpty covers both a missing extra (null) and "", so either case takes
            // the cached patient.
            return HospitalizedPatientCache.getInstance().getPatient();
        }


        // 根据patientId查询病人基本信息（从服务器获取）
        queryPatientByName(patientId);

        return null;
    }

    // Reads the extra once and keeps it in emergencyType. If the extra is missing, the field stays
    // empty and every call reads the intent again. Callers compare the result only with "red" and
    // "green".
    private String getEmergencyType() {
        if (TextUtils.isEmpty(emergencyType)) {
            Intent intent = getIntent();
            emergencyType = intent.getStringExtra("emergencyType");
        }
        return emergencyType;
    }

    /**
     * 从intent中获取就诊日期
     */
    private String getVisitDate() {
        return getIntent().getStringExtra("visitDate");
    }

    /**
     * 从intent中获取病人id
     */
    private String getPatientId() {
        Intent intent = getIntent();

        // Returns "" without an intent. With an intent, the result is null when the extra is
        // absent.
        return intent != null ? intent.getStringExtra("patientId") : "";
    }

    /**
     * 获取费用总计
     */
    private String getTotalCharges() {
        // Returns "" without an intent. A present, non-empty value gets the currency suffix, so
        // "120.5" becomes "120.5元". A missing extra returns null, which callers treat as empty.
        String charge = "";

        Intent intent = getIntent();
        if (intent != null) {
            charge = intent.getStringExtra("totalCharges");
            if (!TextUtils.isEmpty(charge)) {
                charge += "元";
            }
        }

        return charge;
    }


    /**
     * 从intent中获取护理分级
     */
    private String getNursingClass() {
        Intent intent = getIntent();

        return intent != null ? intent.getStringExtra("nursingClass") : "";
    }

    /**
     * 从intent中获取身份信息
     */
    private String getIdentity() {
        Intent intent = getIntent();

        return intent != null ? intent.getStringExtra("identity") : "";
    }

    /**
     * 从intent中获取排队时间
     */
    private String getSortTime() {
        Intent intent = getIntent();

        return intent != null ? intent.getStringExtra("sortTime") : "";
    }

    // Rebuilt from scratch on each query by buildPatientListArgs, and then given the name filter.
    private GetPatientListArgs patientListArgs;

    /**
     * 构造查询病人列表参数
     */
    private void buildPatientListArgs() {
        // The query asks for the first page of 50 patients in the current doctor's department
        // scope, with no critical-level filter. Only the first returned patient is used.
        patientListArgs = new GetPatientListArgs();
        patientListArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        patientListArgs.setScope(PatientScope.DEPT.getCode());
        patientListArgs.setPageIndex("1");
        patientListArgs.setCriticalLevel("");
        patientListArgs.setPageSize("50");
    }

    /**
     * 根据姓名查询病人信息
     * <p>
     * 查询科室病人列表，分页大小为50
     */
    private void queryPatientByName(String patientName) {
        // The dialog is hidden by whichever PatientQueryCallback method runs. When the name is
        // empty, no request is sent and nothing hides the dialog, but resolvePatient only calls
        // this with a non-empty id.
        showWaitDialog();

        if (!TextUtils.isEmpty(patientName)) {
            buildPatientListArgs();
            patientListArgs.setPatientName(patientName);

            ResultListener callback = new PatientQueryCallback(this);
            PatientRequests.getInstance().getPatientList(patientListArgs, callback, "");
        }
    }

    // Static, and holds the activity only through a WeakReference, so a pending request does not
    // keep a destroyed activity in memory. Each callback drops its result once the activity is
    // gone or finishing.
    static class PatientQueryCallback implements ResultListener {
        private WeakReference<EmergencyPatientHomePageActivity> activityRef;

        public PatientQueryCallback(EmergencyPatientHomePageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(com.alibaba.fastjson.JSONObject response, int msg) {

            EmergencyPatientHomePageActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) return;
            activity.hideWaitDialog();
            // A missing "data" array, an empty list, or an unsuccessful response all end in the
            // no-content layout. Only the first patient of a non-empty list is bound.
            if (JsonUtils2.isSuccess(response)) {
                JSONArray array = JsonUtils2.getJSONArray("data", response);
                if (array == null) {
                    activity.showNoContent();
                    return;
                }

                // 将jsonString转换为病人列表
                ArrayList<HospitalizedPatient> patientList = JsonUtils2.parseList(array.toJSONString(),
                        HospitalizedPatient.class);

                if (patientList == null || patientList.size() == 0) {
                    activity.showNoContent();
                } else {
                    activity.patient = patientList.get(0);
                    if (activity.patient != null) {
                        //加入缓存
                        activity.patient.setVisitType(4);
                        HospitalizedPatientCache.getInstance().savePatient(activity.patient);
                        activity.bindPatientInfo();
                    }

                }
            } else {
                activity.showNoContent();
                String message = JsonUtils2.getString("message", response);
                // On an unsuccessful response, the server's "message" field is shown as a toast.
                activity.showShortToast(message);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            EmergencyPatientHomePageActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) return;
            activity.hideWaitDialog();
            // The toast uses the application context and appears only when the exception has a
            // non-empty message. The empty layout is shown in every case.
            if (e != null && !TextUtils.isEmpty(e.getMessage()))
                Toast.makeText(BaseApplication.appContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            activity.showNoContent();
        }
    }

    /**
     * 设置功能菜单列表
     */
    private void setupFunctionList() {
        // 初始化数据
        List<PatientHomepageFunction> functions = new ArrayList<>();

        // The visit-history shortcut is always first. "red" adds patient info and medical records,
        // plus a memo when the memo flag is on. "green" adds nothing here. The external-data and
        // assessment shortcuts follow for both types when their conditions hold.
        functions.add(new PatientHomepageFunction("就诊记录", R2.Mipmap.patient_seeadctor_icon, "scheduling://SeeADoctorHistoryActivity"));

        if ("red".equals(getEmergencyType())) {
            functions.add(new PatientHomepageFunction("患者信息", R2.Mipmap.patient_basic_info, "hospitalizedpatient://PatientBasicInfoActivity?visitType=3"));
            functions.add(new PatientHomepageFunction("病历文书", R2.Mipmap.patient_disease_history, "hospitalizedpatient://MedicalRecordListActivity?visitType=OP&patientType=doctor"));

            if (HospitalFlags.isMemoEnabled()) {
                functions.add(new PatientHomepageFunction("备忘录", R2.Mipmap.patient_memo, "hospitalizedpatient://MemoActivity"));
            }
        } else if ("green".equals(getEmergencyType())) {

        }

        //外来资料
        if (HospitalFlags.isExternalDataEnabled()) {
            functions.add(new PatientHomepageFunction("外来资料", R2.Mipmap.external_icon, "hospitalizedpatient://ExternalDataActivity"));
        }
        // 符合条件的病人添加评估表
        if (PatientUrlBuilder.isSpecialDept(patient)) {
            functions.add(new PatientHomepageFunction("评估表",
                    PatientResources.Drawable2.neurology_test_icon, "common://CommonWebActivity"));
        }

        // 设置view adapter
        PatientFunctionAdapter functionAdapter = new PatientFunctionAdapter(functions);
        // The grid has four columns, so for example six shortcuts fill one row of four and one row
        // of two.
        functionList.setLayoutManager(new GridLayoutManager(this, 4));
        functionList.setAdapter(functionAdapter);
    }

    /**
     * 设置功能菜单布局（重点功能菜单）
     */
    private void setupFunctionLayouts() {
        // 检查
        PatientHomepageFunction checkFunction =
                new PatientHomepageFunction("检查", R2.Mipmap.patient_check_report,
                        "hospitalizedpatient://CheckReportActivity");

        // These five tiles are fixed layouts, separate from the grid adapter. Only the
        // doctor-advice tile changes with the emergency type.
        checkReportLayout.setFunction(checkFunction);

        // 检验
        PatientHomepageFunction testFunction =
                new PatientHomepageFunction("检验", R2.Mipmap.patient_test_report,
                        "hospitalizedpatient://TestReportActivity");

        testReportLayout.setFunction(testFunction);

        // 过敏史
        PatientHomepageFunction allergyFunction =
                new PatientHomepageFunction("过敏史", R2.Mipmap.patient_allergy,
                        "hospitalizedpatient://AllergyActivity");

        allergyLayout.setFunction(allergyFunction);

        PatientHomepageFunction operationFunction =
                new PatientHomepageFunction("手术史", R2.Mipmap.patient_operater_history,
                        "hospitalizedpatient://OperationHistoryActivity");

        operationLayout.setFunction(operationFunction);

        // The doctor-advice link passes emergencyType through as a query parameter. For any type
        // other than "red" or "green", the tile gets an empty link.
        String link = "";
        if ("red".equals(getEmergencyType())) {
            link = "hospitalizedpatient://DoctorAdviceActivity?emergencyType=red";
        } else if ("green".equals(getEmergencyType())) {
            link = "hospitalizedpatient://DoctorAdviceActivity?emergencyType=green";
        }

        PatientHomepageFunction doctorAdviceFunction =
                new PatientHomepageFunction("医嘱", R2.Mipmap.patient_doctor_advice,
                        link);

        doctorAdviceLayout.setFunction(doctorAdviceFunction);
    }

    @Override
    protected void initView() {
        //实例化控件
        patientAgeText = (TextView) findViewById(R2.Id.patient_age_text);
        functionList = (RecyclerView) findViewById(R2.Id.function_list);
        bedText = (TextView) findViewById(R2.Id.bed_text);
        chargeText = (TextView) findViewById(R2.Id.charge_text);
        deptNameText = (TextView) findViewById(R2.Id.deptname_text);
        visitDateText = (TextView) findViewById(R2.Id.visit_date_text);
        identifyText = (TextView) findViewById(R2.Id.identify_text);
        greenNumText = (TextView) findViewById(R2.Id.green_num_text);
        diagnoseLayout = (LinearLayout) findViewById(R2.Id.ll_patient_diagnose);
        diagnoseText = (TextView) findViewById(R2.Id.diagnose_text);
        attendingDoctorText = (TextView) findViewById(R2.Id.attending_doctor_text);
        costTypeText = (TextView) findViewById(R2.Id.cost_type_text);
        allergyText = (TextView) findViewById(R2.Id.allergy_text);
        profileImage = (CircleImageView) findViewById(R2.Id.profile_image);
        checkReportLayout = (PatientHomePageFunctionLayout) findViewById(R2.Id.check_report_layout);
        doctorAdviceLayout = (PatientHomePageFunctionLayout) findViewById(R2.Id.doctor_advice_layout);
        testReportLayout = (PatientHomePageFunctionLayout) findViewById(R2.Id.test_report_layout);
        allergyLayout = (PatientHomePageFunctionLayout) findViewById(R2.Id.allergy_layout);
        operationLayout = (PatientHomePageFunctionLayout) findViewById(R2.Id.operation_layout);
        topBgImage = (ImageView) findViewById(R2.Id.me_topbg_image);
        headBgLayout = findViewById(R2.Id.head_bg_layout);
        genderIcon = (ImageView) findViewById(R2.Id.gender_icon_img);
        patientIdText = (TextView) findViewById(R2.Id.patient_id_text);
        contentLayout = findViewById(R2.Id.content_layout);
        noContentLayout = findViewById(R2.Id.no_content_layout);
    }

    /**
     * 有病人内容
     */
    private void showContent() {
        // showContent and showNoContent are mutually exclusive. Each makes one of the two layouts
        // visible and removes the other with GONE.
        contentLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * 无病人内容
     */
    private void showNoContent() {
        // With no patient found, the title shows the requested patientId with no nursing badge.
        appendNursingText(patientId, "");
        contentLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        // The listener is attached regardless of whether a patient exists. showDiagnosisDetail
        // returns early while patient is null.
        diagnoseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiagnosisDetail();
            }
        });
    }

    /**
     * 点击诊断，按诊断内容搜索
     */
    private void showDiagnosisDetail() {
        if (null == patient) return;

        // Opens the UpToDate search with the patient's diagnosis text as the query.
        UptodateLauncher.openUptodateSearch(patient.getDiagnosis());
    }

    private void fillPatientInfo() {
        if (patient != null) {
            //补全年龄
            String ageText = patient.getAge();
            // Adds the age unit only when it is missing, so "35" becomes "35岁" and "35岁" stays as
            // is.
            if (!TextUtils.isEmpty(ageText) && !ageText.contains("岁")) {
                ageText += "岁";
            }
            patientAgeText.setText(ageText);

            //病床号和病情
            if (TextUtils.isEmpty(patient.getBedNo())) {
                bedText.setVisibility(View.GONE);
            } else {
                bedText.setVisibility(View.VISIBLE);
                // Two spaces separate the bed and the condition, for example bed "12" shows as
                // "12床  " followed by the condition.
                bedText.setText(patient.getBedNo() + "床" + "  " + patient.getPatientCondition());
            }

            //诊断
            if (!TextUtils.isEmpty(patient.getDiagnosis())) {
                diagnoseLayout.setVisibility(View.VISIBLE);
                diagnoseText.setText(patient.getDiagnosis());
                // The underline flag is OR-ed into the existing paint flags, so other flags are
                // kept. The underline marks the diagnosis as tappable.
                diagnoseText.getPaint().setFlags(diagnoseText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);    //下划线
            } else {
                diagnoseLayout.setVisibility(View.GONE);
            }

            //费别
            costTypeText.setText("费别：" + patient.getChargeType());
            //患者照片
            String userImageUrl = TextUtils.isEmpty(patient.getUserPhoto()) ? "" : patient.getUserPhoto() + buildEncryptedParams();
            if ("女".equals(patient.getSex())) {
                ImageLoader.loadImageWithPlaceholder(this,
                        userImageUrl,
                        profileImage,
                        R2.Mipmap.patient_default_women);

                setFemaleIcon();
            } else if ("男".equals(patient.getSex())) {
                ImageLoader.loadImageWithPlaceholder(this,
                        userImageUrl,
                        profileImage,
                        R2.Mipmap.patient_default_men);

                setMaleIcon();
            } else {
                // Any sex value other than "女" or "男" clears the avatar image and hides the gender
                // icon.
                profileImage.setImageResource(0);
                genderIcon.setVisibility(View.GONE);
            }

            //过敏史
            String allergies = patient.getAllergen();
            if (TextUtils.isEmpty(allergies)) {
                allergyText.setVisibility(View.GONE);
            } else {
                String allergyInfo = "过敏：" + allergies;
                allergyText.setText(allergyInfo);
            }

            //诊疗医生
            String attendDoctor = patient.getAttendingDoctor();
            if (!TextUtils.isEmpty(attendDoctor)) {
                attendingDoctorText.setVisibility(View.VISIBLE);
                // The label depends on the emergency type: "主管" for red, "医师" for green. For any
                // other type, the view is made visible but its text is not set here.
                if ("red".equals(getEmergencyType())) {
                    attendingDoctorText.setText("主管：" + attendDoctor);
                } else if ("green".equals(getEmergencyType())) {
                    attendingDoctorText.setText("医师：" + attendDoctor);
                }
            }

            //设置住院Id
            String patientIdStr = patient.getPatientId();
            if (!TextUtils.isEmpty(patientIdStr)) {
                // The leading spaces are part of the displayed text and separate the ID from the
                // text before it.
                patientIdText.setText("    ID：" + patientIdStr);
            }

            //费用
            String chargeFee = getTotalCharges();
            // The charge text comes from the intent, already suffixed with "元" by getTotalCharges,
            // and is hidden when empty.
            if (TextUtils.isEmpty(chargeFee)) {
                chargeText.setVisibility(View.GONE);
            } else {
                chargeText.setVisibility(View.VISIBLE);
                chargeText.setText("费用：" + chargeFee);
            }

            //科室
            String deptName = patient.getDeptName();
            // The department line is shown only for green emergencies that have a non-empty
            // department name.
            if (!TextUtils.isEmpty(deptName) && "green".equals(getEmergencyType())) {
                deptNameText.setVisibility(View.VISIBLE);
                deptNameText.setText("科室：" + deptName);
            } else {
                deptNameText.setVisibility(View.GONE);
            }

            //就诊日期
            String visitDate = getVisitDate();
            if (TextUtils.isEmpty(visitDate)) {
                visitDateText.setVisibility(View.GONE);
            } else {
                visitDateText.setVisibility(View.VISIBLE);
                visitDateText.setText("日期：" + visitDate);
            }

            //排队时间
            String greenNum = getSortTime();
            // The queue time from the intent is shown as is, with no label prefix.
            if (!TextUtils.isEmpty(greenNum)) {
                greenNumText.setVisibility(View.VISIBLE);
                greenNumText.setText(greenNum);
            } else {
                greenNumText.setVisibility(View.GONE);
            }

            //身份
            String identify = getIdentity();
            if (TextUtils.isEmpty(identify)) {
                identifyText.setVisibility(View.GONE);
            } else {
                identifyText.setVisibility(View.VISIBLE);
                identifyText.setText("身份：" + identify);
            }
        }
    }

    private void setMaleIcon() {
        //男性
        genderIcon.setImageResource(R2.Mipmap.gender_male_w);
    }

    private void setFemaleIcon() {
        //女性
        genderIcon.setImageResource(R2.Mipmap.gender_female_w);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // With a nursing class, the span covers the whole formatted text with an image of the status
    // badge, so the badge is drawn in place of the text. The title then gets the name plus two
    // spaces before the badge. Without a nursing class, the title is just the name and the span is
    // empty.
    private SpannableString buildNursingSpan(String patientName, String nursingClass) {
        SpannableString result;
        if (!TextUtils.isEmpty(nursingClass)) {
            //代表护理分级不为空
            String showResult = NursingClass.formatNursingClass(nursingClass);
            result = new SpannableString(showResult);
            Bitmap bitmap = createNursingStatusBitmap(nursingClass);
            CenteredImageSpan imageSpan = new CenteredImageSpan(this, bitmap);
            result.setSpan(imageSpan, 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setTitleBarText(patientName + "  ");
        } else {
            //护理分级为空
            setTitleBarText(patientName);
            result = new SpannableString("");
        }
        return result;
    }

    private void appendNursingText(String patientName, String nursingClass) {
        SpannableString result = buildNursingSpan(patientName, nursingClass);
        // Appends the span after the title text set inside buildNursingSpan. The order matters
        // because setting the title again afterwards would replace the badge.
        titleView.append(result);
    }

    /**
     * 产生护理状态的图形
     */
    private Bitmap createNursingStatusBitmap(String nursingClass) {
        // Inflates the badge layout off-screen and renders it into a bitmap, so the image span can
        // draw it inline.
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.appContext);
        View nursingView = inflater.inflate(R2.Layout2.nursing_status_layout, null);
        TextView statusText = (TextView) nursingView.findViewById(R2.Id.status_text);
        if (!StringUtil.isEmpty(nursingClass)) {
            statusText.setBackgroundResource(NursingClass.getNursingClassBgRes(nursingClass));
            statusText.setText(NursingClass.formatNursingClass(nursingClass));
        }
        nursingView.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the badge take its natural size. Without measure and
        // layout, the view would have zero size and its drawing cache would contain nothing.
        nursingView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        nursingView.layout(0, 0, nursingView.getMeasuredWidth(), nursingView.getMeasuredHeight());
        nursingView.buildDrawingCache();

        return nursingView.getDrawingCache();
    }

    /**
     * 生成加密参数，拼接在患者照片地址后
     */
    private String buildEncryptedParams() {
        // Builds a JSON object with the patient id, the hospital id from preferences and the sex.
        // It encrypts that with the key from DesUtil.extractPayload, then URL-encodes the result
        // as UTF-8 so it can be appended to the photo URL.
        JSONObject params = new JSONObject();
        try {
            params.put("patientId", patient.getPatientId());
            params.put("hosId", PrefsHelper.getString("hospitalId"));
            params.put("sex", patient.getSex());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String paramsString = params.toString();
        String key = DesUtil.extractPayload(KeyConstants.keyPart4);
        String encrypted = "";

        // If encryption throws, "" is returned and the photo URL is used without parameters. If
        // only the URL encoding throws, the encrypted text is returned unencoded.
        try {
            encrypted = DesUtil.encryptWithKey(paramsString, key);

            encrypted = URLEncoder.encode(encrypted, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return encrypted;
    }
}
