/*
 * Shows one clinic medical record in a dialog fragment. initData creates a MrDetailPresenter with
 * this fragment as its view and calls load, and the presenter answers through the DialogView
 * methods: loading state, one show* call per record field, and either onMessage when there is no
 * record or onContentLoaded. The show* setters write into views found in initView. The five header
 * setters keep the layout's text on empty input, while the narrative history setters write a
 * placeholder. Taps on the import template text go to the presenter's importRecord. When the
 * scroll view was found, onComplete draws a watermark over the record, and onDestroy recycles it.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.contract.ClinicStatusView;
import com.drarodor.ysz.nethospital.presenter.MrDetailPresenter;
import com.drarodor.ysz.nethospital.ui.contract.DialogView;

@Route("nethos://ClinicMrDetailsFragment")
public class ClinicMrDetailsFragment extends BaseDialogFragment implements DialogView{
    /**
     * Held as the ClinicStatusView contract; this class calls only load, importRecord and isFemale
     * on it, and it stays null until initData runs.
     */
    private ClinicStatusView clinicStatusView;

    private TextView diagnosisInfoText;
    private TextView deptNameText;
    private TextView visitDateText;
    private TextView doctorText;
    private TextView visitNoText;
    private TextView chiefComplaintText;
    private TextView historyIllnessText;
    private TextView pastHistoryText;
    private TextView personalHistoryText;
    private TextView menstrualHistoryText;
    private TextView auxiliaryExaminationText;
    private TextView physicalExaminationText;
    private TextView allergicHistoryText;
    private TextView familyHistoryText;
    private TextView announcementsExaminationText;
    private TextView obstetricalHistoryText;
    /**
     * Wrapper row for menstrualHistoryText; showMenstrualHistory hides this row rather than
     * clearing the text.
     */
    private LinearLayout menstrualHistoryLayout;
    /**
     * Record body; onMessage hides it and onContentLoaded shows it, and each time noContentLayout
     * is set to the opposite state.
     */
    private LinearLayout recordInfoLayout;
    private TextView noticeText;
    private View noContentLayout;
    private View contentLayout;
    private TextView importTemplateText;
    private View blankView;
    private View blankLayout;
    /**
     * Created in onComplete when scrollView is non-null, and kept so onDestroy can recycle it.
     */
    private WatermarkUtil watermarkUtil;
    private TextView popHeaderTitleText;
    private ImageView closeImage;
    /**
     * Used here only as a null check that decides whether onComplete draws the watermark.
     */
    private ScrollView scrollView;
    /**
     * Overlay view that receives the watermark; onComplete sets its height before drawing.
     */
    private View markView;
    private View mrBaseInfoLayout;

    @Override
    public int getLayoutId() {
        return NetHospitalResources.Layout2.fragment_mr_details;
    }

    @Override
    public void initView() {
        // Every later setter writes into these fields, so each id must exist in
        // fragment_mr_details; a missing id leaves the field null, and the first unguarded setText
        // on it throws a NullPointerException.
        diagnosisInfoText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_diagnosis_info);
        deptNameText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_deptname);
        visitDateText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_visit_date);
        doctorText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_doctor);
        visitNoText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_visit_no);
        chiefComplaintText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_chief_complaint);
        historyIllnessText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_history_illness);
        pastHistoryText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_past_history);
        personalHistoryText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_personal_history);
        importTemplateText = (TextView) rootView.findViewById(NetHospitalResources.Id.import_template_text);
        menstrualHistoryText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_menstrual_history);
        auxiliaryExaminationText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_auxiliary_examination);
        physicalExaminationText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_physical_examination);
        allergicHistoryText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_allergic_history);
        familyHistoryText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_family_history);
        announcementsExaminationText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_announcements_examination);
        obstetricalHistoryText = (TextView) rootView.findViewById(NetHospitalResources.Id.txt_obsterical_history);
        menstrualHistoryLayout = (LinearLayout) rootView.findViewById(NetHospitalResources.Id.ll_menstrual_history);
        recordInfoLayout = (LinearLayout) rootView.findViewById(NetHospitalResources.Id.record_info);
        noContentLayout = rootView.findViewById(NetHospitalResources.Id.no_content_layout);
        blankView = rootView.findViewById(NetHospitalResources.Id.blank_view);
        blankLayout = rootView.findViewById(NetHospitalResources.Id.blank_Layout);
        contentLayout = rootView.findViewById(NetHospitalResources.Id.content_layout);
        noticeText = (TextView) rootView.findViewById(NetHospitalResources.Id.notice_text);
        popHeaderTitleText = (TextView) rootView.findViewById(NetHospitalResources.Id.pop_header_title);
        closeImage = (ImageView) rootView.findViewById(NetHospitalResources.Id.close_image);
        scrollView= (ScrollView) rootView.findViewById(NetHospitalResources.Id.scroll_medical_view);
        markView= rootView.findViewById(NetHospitalResources.Id.mark_view);
        mrBaseInfoLayout = rootView.findViewById(NetHospitalResources.Id.mr_baseinfo_layout);



    }


    @Override
    public void initData() {
        // The import template click and showMenstrualHistory both use this presenter. It is
        // assigned before load is called, so callbacks fired during loading can already reach it.
        clinicStatusView = new MrDetailPresenter(this,getActivity());
        // load starts the presenter's work; its results come back through this fragment's
        // DialogView methods, since the fragment was passed in as the view.
        clinicStatusView.load();

    }

    @Override
    public void initListener() {
        importTemplateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clinicStatusView.importRecord();
            }
        });

    }

    /**
     * Called only from onMessage and onContentLoaded. The blank areas and the close icon therefore cannot
     * dismiss the dialog until loading ends with either outcome.
     */
    private void setCloseListeners() {

        // The two blank views and the close icon share the same dismiss action; setOnClickListener
        // replaces any earlier listener, so calling this from both onMessage and onContentLoaded
        // does not stack handlers.
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClinicMrDetailsFragment.this.dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClinicMrDetailsFragment.this.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClinicMrDetailsFragment.this.dismiss();

            }
        });
    }

    @Override
    public void stopRefresh() {

    }

    /**
     * This and the next four setters (department, doctor, visit date, visit number) share one
     * rule: TextUtils.isEmpty treats null and "" alike, and either one leaves the view's current
     * text untouched instead of clearing it.
     */
    @Override
    public void showDiagnosis(String diagnosis) {
        if (!TextUtils.isEmpty(diagnosis)) {
            diagnosisInfoText.setText(diagnosis);
        }
    }

    @Override
    public void showDeptName(String deptName) {
        if (!TextUtils.isEmpty(deptName)) {
            deptNameText.setText(deptName);
        }
    }

    @Override
    public void showDoctor(String doctor) {
        if (!TextUtils.isEmpty(doctor)) {
            doctorText.setText(doctor);
        }
    }

    @Override
    public void showVisitDate(String visitDate) {
        if (!TextUtils.isEmpty(visitDate)) {
            visitDateText.setText(visitDate);
        }
    }

    @Override
    public void showVisitNo(String visitNo) {
        if (!TextUtils.isEmpty(visitNo)) {
            visitNoText.setText(visitNo);
        }
    }

    /**
     * This and the following narrative setters share another rule: null or empty input writes the
     * placeholder "无", so showChiefComplaint(null) and showChiefComplaint("") both display it
     * instead of the layout's default text.
     */
    @Override
    public void showChiefComplaint(String chiefComplaint) {
        if (!TextUtils.isEmpty(chiefComplaint)) {
            chiefComplaintText.setText(chiefComplaint);
        } else {
            chiefComplaintText.setText("无");
        }
    }

    @Override
    public void showPresentIllness(String presentIllness) {
        if (!TextUtils.isEmpty(presentIllness)) {
            historyIllnessText.setText(presentIllness);
        } else {
            historyIllnessText.setText("无");
        }
    }

    @Override
    public void showPastHistory(String pastHistory) {
        if (!TextUtils.isEmpty(pastHistory)) {
            pastHistoryText.setText(pastHistory);
        } else {
            pastHistoryText.setText("无");
        }
    }

    @Override
    public void showPersonalHistory(String personalHistory) {
        if (!TextUtils.isEmpty(personalHistory)) {
            personalHistoryText.setText(personalHistory);
        } else {
            personalHistoryText.setText("无");
        }
    }

    /**
     * The recommendation value is written to announcementsExaminationText, the view looked up from
     * txt_announcements_examination.
     */
    @Override
    public void showRecommendation(String recommendation) {
        if (!TextUtils.isEmpty(recommendation)) {
            announcementsExaminationText.setText(recommendation);
        } else {
            announcementsExaminationText.setText("无");
        }
    }

    @Override
    public void showAuxiliaryExamination(String examination) {
        if (!TextUtils.isEmpty(examination)) {
            auxiliaryExaminationText.setText(examination);
        } else {
            auxiliaryExaminationText.setText("无");
        }
    }

    @Override
    public void showPhysicalExamination(String examination) {
        if (!TextUtils.isEmpty(examination)) {
            physicalExaminationText.setText(examination);
        } else {
            physicalExaminationText.setText("无");
        }
    }

    @Override
    public void showAllergicHistory(String allergies) {
        if (!TextUtils.isEmpty(allergies)) {
            allergicHistoryText.setText(allergies);
        } else {
            allergicHistoryText.setText("无");
        }
    }

    @Override
    public void showFamilyHistory(String familyHistory) {
        if (!TextUtils.isEmpty(familyHistory)) {
            familyHistoryText.setText(familyHistory);
        } else {
            familyHistoryText.setText("无");
        }
    }

    @Override
    public void showObstetricalHistory(String history) {
        if (!TextUtils.isEmpty(history)) {
            obstetricalHistoryText.setText(history);
        } else {
            obstetricalHistoryText.setText("无");
        }
    }

    /**
     * The menstrual history row is shown only when the presenter reports isFemale(). Otherwise it
     * is hidden, whatever the source value is.
     */
    @Override
    public void showMenstrualHistory(String menstrualHistory) {
        if (clinicStatusView.isFemale()) {
            // Visibility is set in both branches, so a later call with a different isFemale answer
            // undoes an earlier one.
            this.menstrualHistoryLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(menstrualHistory)) {
                menstrualHistoryText.setText(menstrualHistory);
            } else {
                menstrualHistoryText.setText("无");
            }
        } else {
            menstrualHistoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTitle(String title) {
        // Only null is filtered here, so an empty title does blank the header, unlike the header
        // setters above; the view check makes a call before initView do nothing.
        if (title != null && popHeaderTitleText != null) {
            popHeaderTitleText.setText(title);
        }
    }

    @Override
    public void setBaseInfoVisible(boolean isVisible) {
        // A call before initView finds mrBaseInfoLayout null and does nothing instead of throwing.
        if (mrBaseInfoLayout != null) {
            mrBaseInfoLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLoading() {
        // showLoading comes from the base dialog fragment; onComplete undoes it with hideLoading.
        showLoading();
    }

    @Override
    public void onComplete() {
        if(scrollView!=null){
            // The watermark covers the full screen width and the screen height minus 96 dp in
            // pixels; on a 1080 x 1920 screen at density 3, 96 dp is 288 px, which gives a 1080 x
            // 1632 area.
            int scrollWidth=ScreenUtil.getScreenWidth(getActivity());
            int scrollHeight = ScreenUtil.getScreenHeight(getActivity())- DensityUtil.dp2px(getActivity(),96);
            // The height is written into markView's existing LayoutParams so that the overlay
            // matches the area the watermark is drawn for.
            markView.getLayoutParams().height=scrollHeight;
            watermarkUtil=new WatermarkUtil();
            watermarkUtil.applyWatermark(markView,scrollWidth,scrollHeight);

        }
        // The loading indicator is hidden whether or not the watermark step ran.
        hideLoading();
    }

    /**
     * No record: the content area is shown with the animation, but the record body is hidden and
     * the notice shown in its place. onContentLoaded shows the record and hides the notice.
     */
    @Override
    public void onMessage(String notice) {
        setCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recordInfoLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(notice);
    }

    @Override
    public void onContentLoaded() {
        // Mirror of onMessage: the same close listeners and entry animation, but the record body
        // is shown and the notice hidden.
        setCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recordInfoLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first; clearing scrollView then makes any later onComplete skip the
        // watermark, and recycle frees the watermark already applied.
        scrollView=null;
        if(watermarkUtil!=null){
            watermarkUtil.recycle();

        }
    }
    @Override
    public void closePage() {

    }

}
