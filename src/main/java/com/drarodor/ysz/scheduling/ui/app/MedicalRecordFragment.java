/*
 * Shows the medical record of one visit inside a dialog. initData reads visitNo, visitType and
 * encounterNo from the arguments, passes them to a MedicalRecordPresenter, and calls loadRecord.
 * The ClinicInfoView setters fill one TextView per record field, with two kinds of fallback. The
 * header fields keep their layout text when the value is null or empty, while the history and exam
 * fields show 无. The menstrual row appears only when the presenter reports a female patient.
 * onContentLoaded and onMessage swap between the record block and the notice text. onComplete
 * sizes the watermark from the screen rather than from a list.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.resources.R;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.scheduling.clinic.MedicalRecordContract;
import com.drarodor.ysz.scheduling.clinic.MedicalRecordPresenter;
import com.drarodor.ysz.scheduling.ui.view.ClinicInfoView;


/**
 * 病历记录
 */
@Route("scheduling://MedicalRecordFragment")
public class MedicalRecordFragment extends BaseDialogFragment implements ClinicInfoView {


    /**
     * blankLayout and blankView dismiss the dialog once bindCloseListeners has run. contentLayout
     * wraps both the record block and noContentLayout, which holds the notice.
     */
    private View blankLayout, blankView, contentLayout, noContentLayout;

    /**
     * One TextView per record field, each written only by its matching ClinicInfoView setter.
     */
    private TextView diagnosisText;
    private TextView deptText;
    private TextView visitDateText;
    private TextView doctorText;
    private TextView visitNoText;
    private TextView chiefComplaintText;
    private TextView historyIllnessText;
    private TextView pastHistoryText;
    private TextView personalHistoryText;
    private TextView examAnnouncementsText;
    private TextView auxiliaryExamText;
    private TextView physicalExamText;
    private TextView allergicHistoryText;
    private TextView familyHistoryText;
    private TextView obstetricalHistoryText;
    private TextView menstrualHistoryText;
    private TextView noticeText;
    private TextView headerTitle;

    /**
     * menstrualLayout wraps the whole menstrual-history row so it can be hidden as a unit.
     * recordInfoLayout is the block that is swapped against the no-content notice.
     */
    private LinearLayout menstrualLayout;
    private LinearLayout recordInfoLayout;
    private ImageView closeImage;

    /**
     * setMenstrualHistory reads isFemale from this, so the field must already be assigned in
     * initData before that setter is called.
     */
    private MedicalRecordContract presenter;

    /**
     * Found in initView and nulled in onDestroy. onComplete uses it only as a guard before drawing
     * the watermark.
     */
    private ScrollView scrollView;
    /**
     * Null until onComplete draws a watermark, hence the null check in onDestroy.
     */
    private WatermarkUtil maskHelper;
    private View markView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_medical_record;
    }

    @Override
    public void initView() {
        // All lookups must finish before initData and before any setter, since each of them writes
        // to these fields.
        diagnosisText = (TextView) rootView.findViewById(R.id.txt_diagnosis_info);
        deptText = (TextView) rootView.findViewById(R.id.txt_deptname);
        visitDateText = (TextView) rootView.findViewById(R.id.txt_visit_date);
        doctorText = (TextView) rootView.findViewById(R.id.txt_doctor);
        visitNoText = (TextView) rootView.findViewById(R.id.txt_visit_no);
        chiefComplaintText = (TextView) rootView.findViewById(R.id.txt_chief_complaint);
        historyIllnessText = (TextView) rootView.findViewById(R.id.txt_history_illness);
        pastHistoryText = (TextView) rootView.findViewById(R.id.txt_past_history);
        personalHistoryText = (TextView) rootView.findViewById(R.id.txt_personal_history);
        menstrualHistoryText = (TextView) rootView.findViewById(R.id.txt_menstrual_history);
        auxiliaryExamText = (TextView) rootView.findViewById(R.id.txt_auxiliary_examination);
        physicalExamText = (TextView) rootView.findViewById(R.id.txt_physical_examination);
        allergicHistoryText = (TextView) rootView.findViewById(R.id.txt_allergic_history);
        familyHistoryText = (TextView) rootView.findViewById(R.id.txt_family_history);
        examAnnouncementsText = (TextView) rootView.findViewById(R.id.txt_announcements_examination);
        obstetricalHistoryText = (TextView) rootView.findViewById(R.id.txt_obsterical_history);
        menstrualLayout = (LinearLayout) rootView.findViewById(R.id.ll_menstrual_history);
        recordInfoLayout = (LinearLayout) rootView.findViewById(R.id.record_info);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        noticeText = (TextView) rootView.findViewById(R.id.notice_text);
        headerTitle = (TextView) rootView.findViewById(R.id.pop_header_title);
        closeImage = (ImageView) rootView.findViewById(R.id.close_image);
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_medical_view);
        markView = rootView.findViewById(R.id.mark_view);
    }

    @Override
    public void initData() {
        headerTitle.setText("病历记录");
        // The empty defaults apply only when there are no arguments. A bundle missing one of the
        // keys makes getString return null for that identifier.
        String visitNo = "";
        String visitType = "";
        String encounterNo = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitNo = bundle.getString("visitNo");
            visitType = bundle.getString("visitType");
            encounterNo = bundle.getString("encounterNo");
        }

        // All three identifiers are set before loadRecord, so they are in place when the record is
        // requested.
        presenter = new MedicalRecordPresenter(this, getActivity());
        presenter.setVisitNo(visitNo);
        presenter.setVisitType(visitType);
        presenter.setEncounterNo(encounterNo);
        presenter.loadRecord();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void closePage() {
    }

    /**
     * Only onMessage and onContentLoaded call this, so the blank area and close icon start
     * dismissing the dialog only after a record or a notice is shown.
     */
    private void bindCloseListeners() {
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MedicalRecordFragment.this.dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MedicalRecordFragment.this.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MedicalRecordFragment.this.dismiss();
            }
        });
    }


    /**
     * This and the next four header setters skip null or empty input, leaving whatever text the
     * layout or an earlier call put there.
     */
    @Override
    public void setDiagnosis(String diagnosisInfo) {
        if (!TextUtils.isEmpty(diagnosisInfo)) {
            diagnosisText.setText(diagnosisInfo);
        }
    }

    @Override
    public void setDeptName(String deptName) {
        if (!TextUtils.isEmpty(deptName)) {
            deptText.setText(deptName);
        }
    }

    @Override
    public void setDoctor(String doctor) {
        if (!TextUtils.isEmpty(doctor)) {
            doctorText.setText(doctor);
        }
    }

    @Override
    public void setVisitDate(String visitDate) {
        if (!TextUtils.isEmpty(visitDate)) {
            visitDateText.setText(visitDate);
        }
    }

    @Override
    public void setVisitNo(String visitNo) {
        if (!TextUtils.isEmpty(visitNo)) {
            visitNoText.setText(visitNo);
        }
    }

    /**
     * From here to setObstetricalHistory, null or empty input writes 无. That way a missing field
     * reads as "none" and never keeps an earlier value.
     */
    @Override
    public void setChiefComplaint(String chiefComplaint) {
        if (!TextUtils.isEmpty(chiefComplaint)) {
            chiefComplaintText.setText(chiefComplaint);
        } else {
            chiefComplaintText.setText("无");
        }
    }

    @Override
    public void setHistoryOfIllness(String historyOfIllness) {
        if (!TextUtils.isEmpty(historyOfIllness)) {
            historyIllnessText.setText(historyOfIllness);
        } else {
            historyIllnessText.setText("无");
        }
    }

    @Override
    public void setPastHistory(String pastHistory) {
        if (!TextUtils.isEmpty(pastHistory)) {
            pastHistoryText.setText(pastHistory);
        } else {
            pastHistoryText.setText("无");
        }
    }

    @Override
    public void setPersonalHistory(String personalHistory) {
        if (!TextUtils.isEmpty(personalHistory)) {
            personalHistoryText.setText(personalHistory);
        } else {
            personalHistoryText.setText("无");
        }
    }

    @Override
    public void setExamAnnouncements(String examAnnouncements) {
        if (!TextUtils.isEmpty(examAnnouncements)) {
            examAnnouncementsText.setText(examAnnouncements);
        } else {
            examAnnouncementsText.setText("无");
        }
    }

    @Override
    public void setAuxiliaryExam(String auxiliaryExam) {
        if (!TextUtils.isEmpty(auxiliaryExam)) {
            auxiliaryExamText.setText(auxiliaryExam);
        } else {
            auxiliaryExamText.setText("无");
        }
    }

    @Override
    public void setPhysicalExam(String physicalExam) {
        if (!TextUtils.isEmpty(physicalExam)) {
            physicalExamText.setText(physicalExam);
        } else {
            physicalExamText.setText("无");
        }
    }

    @Override
    public void setAllergicHistory(String allergicHistory) {
        if (!TextUtils.isEmpty(allergicHistory)) {
            allergicHistoryText.setText(allergicHistory);
        } else {
            allergicHistoryText.setText("无");
        }
    }

    @Override
    public void setFamilyHistory(String familyHistory) {
        if (!TextUtils.isEmpty(familyHistory)) {
            familyHistoryText.setText(familyHistory);
        } else {
            familyHistoryText.setText("无");
        }
    }

    @Override
    public void setObstetricalHistory(String obstetricalHistory) {
        if (!TextUtils.isEmpty(obstetricalHistory)) {
            obstetricalHistoryText.setText(obstetricalHistory);
        } else {
            obstetricalHistoryText.setText("无");
        }
    }

    /**
     * The row's visibility follows presenter.isFemale on each call. For example, isFemale true
     * with an empty value shows the row with 无, while isFemale false hides the row even when text
     * was supplied.
     */
    @Override
    public void setMenstrualHistory(String menstrualHistory) {
        boolean bShow = presenter.isFemale();
        if (bShow) {
            menstrualLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(menstrualHistory)) {
                menstrualHistoryText.setText(menstrualHistory);
            } else {
                menstrualHistoryText.setText("无");
            }
        } else {
            // When the row is hidden, menstrualHistoryText is not written, so it keeps any earlier
            // text.
            menstrualLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onComplete() {
        // onDestroy clears scrollView, so a call that arrives afterwards skips the watermark but
        // still hides the loading indicator.
        if (scrollView != null) {
            // 水印按屏幕宽度和屏幕高度减去 96dp 计算
            int width = ScreenUtil.getScreenWidth(getActivity());
            // For example, on a 1080 × 1920 screen where dp2px turns 96 dp into 288 px, the
            // watermark area becomes 1080 × 1632.
            int height = ScreenUtil.getScreenHeight(getActivity()) - DensityUtil.dp2px(getActivity(), 96.0F);

            // The overlay is resized to the computed height before drawing, so the mark covers
            // exactly that area rather than the layout's own height.
            markView.getLayoutParams().height = height;

            maskHelper = new WatermarkUtil();
            maskHelper.applyWatermark(markView, width, height);
        }

        hideLoading();
    }


    /**
     * Shows the notice with the given text and hides the record block; onContentLoaded sets the
     * reverse pair.
     */
    @Override
    public void onMessage(String message) {
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recordInfoLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void onContentLoaded() {
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recordInfoLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        // After the base teardown, the presenter is released if it exists, scrollView is cleared
        // so later onComplete calls skip the watermark, and any watermark helper is recycled.
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        scrollView = null;

        if (maskHelper != null) {
            maskHelper.recycle();
        }
    }


}
