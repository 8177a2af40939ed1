/*
 * Shows one antibiotic consultation request. The launching intent supplies the identifiers and the
 * patient header, and the presenter loads the detail and pushes each field back through the
 * AntibioticDetailsView setters. The ResultCallback methods swap between the detail layout and a
 * notice layout. Agree and disagree clicks are forwarded to the presenter's checkAuthority. The
 * activity listens on EventBus from initIntent until onDestroy; an approval-success event makes it
 * post a list-refresh event and finish.
 */
package com.drarodor.ysz.antibioticConsultation.ui.app;

import android.app.FragmentManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.antibioticConsultation.R;
import com.drarodor.ysz.antibioticConsultation.presenter.AntibioticDetailPresenter;
import com.drarodor.ysz.antibioticConsultation.presenter.AntibioticDetailView;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsMessageEvent;
import com.drarodor.ysz.antibioticConsultation.ui.a.AntibioticDetailsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 抗生素会诊详情
 */
@Route("antibioticConsultation://AntibioticDetailsActivity")
public class AntibioticDetailsActivity extends BaseActivity implements AntibioticDetailsView {
    // ui控件 =========================================================================================
    private ImageView backImage;
    private ImageView sexImage;
    private ImageView suggestImage;
    private TextView patientNameText;
    private TextView ageText;
    private TextView expectNameText;
    private TextView reasonText;
    private RelativeLayout expertOpinionLayout;//专家意见布局
    private LinearLayout expertSuggestionLayout;
    private View noContentLayout;
    private RelativeLayout antibioticDetailLayout;

    // 详情布局
    private TextView bedNoText;  //床号
    private TextView bedLabelText; //房间号
    private TextView deptNameText;
    private TextView applyDoctorText; //申请医生
    private TextView applyDateText;
    private TextView authorizedDoctorText; //授权医生
    private TextView drugNameText;  //药物名称

    private TextView diagnosisText; //诊断
    private TextView strainOneText;
    private TextView strainTwoText;
    private TextView strainThreeText;
    private TextView strainOtherText;
    private TextView specimenText; //标本
    private TextView temperatureText; //体温
    private TextView sinfectionText;
    private TextView auditTimeText;
    private TextView routineBloodText;

    private TextView agreeButton;
    private TextView notAgreeButton;
    private TextView noticeText;

    // 参数 =========================================================================================
    private String auditCapability;

    // mvp presenter
    private AntibioticDetailView presenter;

// =========================================================================================
//  2、初始化界面 ====================================================================================
// =========================================================================================

    @Override
    protected void initIntent() {
        // Registration happens here, once per activity instance, and is undone in onDestroy, so
        // finishActivity receives events only between those two points.
        setContentView(R.layout.activity_antibiotic_details);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // 获取会诊单号，用来加载数据
        String orderId = "";
        String patientId = "";
        String procStatus = "";
        String startDate = "";
        // 用来显示患者信息
        String patientName = "详情";
        String sex = "";
        String age = "";

        // The defaults above survive only when getIntent() returns null. With an intent present,
        // getStringExtra returns null for any missing extra, so a missing patientName shows empty
        // text rather than the default.
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            patientId = intent.getStringExtra("patientId");
            procStatus = intent.getStringExtra("procStatus");
            startDate = intent.getStringExtra("startDate");
            patientName = intent.getStringExtra("patientName");
            sex = intent.getStringExtra("sex");
            age = intent.getStringExtra("age");
            // Kept in a field because showAuditResult reads it later; the value "0" keeps the
            // expert opinion layout hidden while the request awaits audit.
            auditCapability = intent.getStringExtra("antibioticAuditCapability");
        }

        // Needs initView to have run already; otherwise patientNameText and sexImage are still
        // null here.
        showPatientInfo(patientName, sex, age);

        // The presenter is handed this activity for both constructor arguments. The four setters
        // run before loadDetail so their values are in place when loading starts.
        presenter = new AntibioticDetailPresenter(this, this);
        presenter.setOrderId(orderId);
        presenter.setPatientId(patientId);
        presenter.setProcStatus(procStatus);
        presenter.setStartDate(startDate);
        // 加载详情
        presenter.loadDetail();
    }

    @Override
    protected void initView() {
        // Every field looked up here is dereferenced without a null check by the setters and
        // callbacks below, so each id must exist in activity_antibiotic_details.
        backImage = (ImageView) findViewById(R.id.antibiotic_img_back);
        sexImage = (ImageView) findViewById(R.id.sex_image);
        suggestImage = (ImageView) findViewById(R.id.img_suggest);
        patientNameText = (TextView) findViewById(R.id.tv_patientname);
        ageText = (TextView) findViewById(R.id.tv_age);
        expectNameText = (TextView) findViewById(R.id.text_expectname);
        reasonText = (TextView) findViewById(R.id.text_reason);
        expertSuggestionLayout = (LinearLayout) findViewById(R.id.rl_expert_suggestion);

        bedNoText = (TextView) findViewById(R.id.txt_bedno);
        noticeText = (TextView) findViewById(R.id.notice_text);
        bedLabelText = (TextView) findViewById(R.id.bed_label);
        applyDoctorText = (TextView) findViewById(R.id.apply_doctor);
        deptNameText = (TextView) findViewById(R.id.txt_deptname);
        applyDateText = (TextView) findViewById(R.id.apply_date);
        drugNameText = (TextView) findViewById(R.id.antibiotic_drugname);
        authorizedDoctorText = (TextView) findViewById(R.id.authorized_doctor);
        diagnosisText = (TextView) findViewById(R.id.txt_diagnosis);
        routineBloodText = (TextView) findViewById(R.id.text_routinebloodtest);
        temperatureText = (TextView) findViewById(R.id.txt_temperature);
        sinfectionText = (TextView) findViewById(R.id.txt_sinfection);
        expertOpinionLayout = (RelativeLayout) findViewById(R.id.rl_expert_opinion);
        agreeButton = (TextView) findViewById(R.id.agree);
        notAgreeButton = (TextView) findViewById(R.id.not_agree);

        antibioticDetailLayout = (RelativeLayout) findViewById(R.id.rl_antibiotic_detail);
        noContentLayout = findViewById(R.id.no_content_layout);

        strainOneText = (TextView) findViewById(R.id.txt_strain_one);
        strainTwoText = (TextView) findViewById(R.id.txt_strain_two);
        strainThreeText = (TextView) findViewById(R.id.txt_strain_three);
        strainOtherText = (TextView) findViewById(R.id.txt_strain_other);
        specimenText = (TextView) findViewById(R.id.txt_spmname);
        auditTimeText = (TextView) findViewById(R.id.text_audittime);
    }

    /**
     * 显示患者基本信息
     *
     * @param patientName
     * @param sex
     * @param age
     */
    private void showPatientInfo(String patientName, String sex, String age) {
        // An empty or null sex hides the icon. "女" selects the female icon, and any other
        // non-empty value, for example "男", selects the male one.
        patientNameText.setText(patientName);
        if (TextUtils.isEmpty(sex)) {
            sexImage.setVisibility(View.GONE);
        } else {
            sexImage.setVisibility(View.VISIBLE);
            int sexResId = "女".equals(sex) ? R.mipmap.gender_female_w : R.mipmap.gender_male_w;
            sexImage.setImageResource(sexResId);
        }
        ageText.setText(age);
    }

    @Override
    protected void initData() {
        //同意、不同意按钮监听事件
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the choice is forwarded: true for agree, false for disagree. What follows
                // is decided by the presenter.
                presenter.checkAuthority(true);
            }
        });

        notAgreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkAuthority(false);
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes through the inherited closePage rather than
                // refreshListAndFinish, so no refresh event is posted on this path.
                closePage();
            }
        });

    }

    // 1.关闭页面 EventBus 回调监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(AntibioticsMessageEvent event) {
        // Only an event of type commentMsg whose text is exactly "审批成功" closes the page;
        // ExpertSuggestionFragment.onSubmitSuccess posts that pair. The event from
        // refreshListAndFinish carries the longer text "审批成功刷新列表", so equals fails and it cannot
        // re-trigger this handler.
        if (event != null && event.getMsgType() == AntibioticsMessageEvent.commentMsg && "审批成功".equals(event.getMsg())) {
            refreshListAndFinish();
        }
    }

// =========================================================================================
//  4、加载数据后，刷新UI
// =========================================================================================

    @Override
    public void setBedNo(String bedNo) {
        bedNoText.setText(bedNo);
    }

    @Override
    public void setBedLabel(String bedLabel) {
        bedLabelText.setText(bedLabel);
    }

    @Override
    public void setDeptName(String deptName) {
        deptNameText.setText(deptName);
    }

    @Override
    public void setApplyDoctor(String applyDoctor) {
        applyDoctorText.setText(applyDoctor);
    }

    @Override
    public void setApplyDate(String applyDate) {
        applyDateText.setText(applyDate);
    }

    @Override
    public void setAuthorizedDoctor(String authorizedDoctor) {
        authorizedDoctorText.setText(authorizedDoctor);
    }

    @Override
    public void setDrugName(String drugName) {
        drugNameText.setText(drugName);
    }

    @Override
    public void setDiagnosis(String diagnosis) {
        diagnosisText.setText(diagnosis);
    }

    @Override
    public void showStrains(String strainOne, String strainTwo, String strainThree, String strainOther, String specimen) {
        // Each strain gets a fixed ordinal prefix and is concatenated as given, so a null strain
        // displays as "1、null". The specimen gets its label prefix the same way.
        strainOneText.setText("1、" + strainOne);
        strainTwoText.setText("2、" + strainTwo);
        strainThreeText.setText("3、" + strainThree);
        strainOtherText.setText("4、" + strainOther);
        specimenText.setText("标本：" + specimen);
    }

    @Override
    public void setTemperature(String temperature) {
        // An empty or null temperature shows "无" instead of leaving the layout's previous text;
        // setSinfection below follows the same rule.
        if (TextUtils.isEmpty(temperature)) {
            temperatureText.setText("无");
        } else {
            temperatureText.setText(temperature);
        }
    }

    @Override
    public void setSinfection(String sinfection) {
        if (TextUtils.isEmpty(sinfection)) {
            sinfectionText.setText("无");
        } else {
            sinfectionText.setText(sinfection);
        }
    }

    /**
     * 显示审批结果
     *
     * @param isWaitAudit
     * @param reason
     * @param expectName
     */
    @Override
    public void showAuditResult(boolean isWaitAudit, String reason, String expectName) {
        // While the request awaits audit, the opinion layout appears unless auditCapability is
        // "0", and any earlier suggestion is hidden. Once audited, the icon is chosen by prefix. A
        // reason such as "同意使用" gets the agree icon, while "不同意…", any other text or null gets the
        // not-agree icon.
        if (isWaitAudit) {
            if ("0".equals(auditCapability)) {
                expertOpinionLayout.setVisibility(View.GONE);

            } else {
                expertOpinionLayout.setVisibility(View.VISIBLE);
            }
            expertSuggestionLayout.setVisibility(View.GONE);
        } else {
            if (reason != null && reason.startsWith("同意")) {
                suggestImage.setImageResource(R.drawable.ic_antibiotic_agree);
            } else {
                suggestImage.setImageResource(R.drawable.ic_antibiotic_notagree);
            }
            // Concatenating with "" turns a null reason into the visible text null instead of
            // clearing the view.
            reasonText.setText("" + reason);
            expectNameText.setText(expectName);
            expertSuggestionLayout.setVisibility(View.VISIBLE);
            expertOpinionLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 通知列表页面刷新
     */
    @Override
    public void refreshListAndFinish() {
        // The refresh event is posted before finish(). AntibioticListActivity also reloads on each
        // resume after its first, which covers the return from this page.
        AntibioticsMessageEvent event = new AntibioticsMessageEvent();
        event.setMsgType(AntibioticsMessageEvent.refreshMsg);
        event.setMsg("审批成功刷新列表");
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * 提示保存失败
     */
    @Override
    public void showSaveError() {
        Toast.makeText(this, "保存失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAuditTime(String auditTime) {
        // An empty audit time leaves whatever text the layout already holds, unlike temperature,
        // surgery history and blood test, which fall back to "无".
        if (!TextUtils.isEmpty(auditTime))
            auditTimeText.setText(auditTime);
    }

    @Override
    public void setRoutineBloodTest(String routineBloodTest) {
        if (!TextUtils.isEmpty(routineBloodTest))
            routineBloodText.setText(routineBloodTest);
        else
            routineBloodText.setText("无");
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Returns the platform android.app FragmentManager, the kind that
        // android.app.DialogFragment.show, and so ExpertSuggestionFragment, accepts.
        return getFragmentManager();
    }

// =========================================================================================
//  5、实现加载状态监听 ===============================================================================
// =========================================================================================
    @Override
    public void onLoading() {
        // Each onLoading shows the base class wait dialog, which onComplete hides again.
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onMessage(String msg) {
        // onMessage swaps the detail layout for the notice layout and onContentLoaded swaps it back. Any
        // new layout must be toggled in both places.
        noContentLayout.setVisibility(View.VISIBLE);
        antibioticDetailLayout.setVisibility(View.GONE);
        noticeText.setText(msg);
    }

    /**
     * Left empty because this page has no swipe layout to stop.
     */
    @Override
    public void onRefreshFinished() {

    }

    @Override
    public void onContentLoaded() {
        noContentLayout.setVisibility(View.GONE);
        antibioticDetailLayout.setVisibility(View.VISIBLE);
    }

// =========================================================================================
//  6、销毁时解除注册回调 ==============================================================================
// =========================================================================================


    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in initIntent. Without it, EventBus would keep
        // a reference to the destroyed activity and keep delivering events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
