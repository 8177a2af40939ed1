/*
 * Shows a hospitalized patient's details. initData creates the presenter with this fragment as its
 * view, then reads the patient from HospitalizedPatientCache and asks the presenter to load that
 * patient's id. The presenter answers through the RichTextView setters, and each setter writes one
 * value into a view found in initView. Those views must already be found when the presenter calls
 * back, or the setters would write to null fields.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.PatientInfoPresenter;
import com.drarodor.ysz.patient.presenter2.TextCallback;
import com.drarodor.ysz.patient.ui.view.RichTextView;
import com.drarodor.ysz.patient.ui.widget.InfoFrameLayout;

/**
 * Routed fragment that fills the patient info layout from the presenter's RichTextView callbacks.
 */
@Route("hospitalizedpatient://PatientInfoFragment")
public class PatientInfoFragment extends BaseFragment implements RichTextView {

    /**
     * Labelled info rows. Most take plain text through setInfoText; the ward and bed row takes
     * Spanned text through setInfoTextSpan.
     */
    private InfoFrameLayout hospitalizedInfoLayout;
    private InfoFrameLayout hospitalizedTimeLayout;
    private InfoFrameLayout payTypeLayout;
    private InfoFrameLayout allCostLayout;
    private InfoFrameLayout planCostLayout;
    private InfoFrameLayout arrearageLayout;

    private TextView currentAddressText;

    private TextView contactTypeText;

    private InfoFrameLayout contactsLayout;

    private TextView resultText;
    private TextView illnessLevelText;

    private InfoFrameLayout addendingDoctorLayout;

    /**
     * Typed as the TextCallback interface, and only loadPatientInfo is called on it here. It stays
     * null until initData runs.
     */
    private TextCallback infoPresenter;

    @Override

    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_patient_info;
    }

    @Override
    public void initData() {
        // The presenter must be assigned before init, because init calls loadPatientInfo on it
        // right away.
        infoPresenter = new PatientInfoPresenter(this, context);
        init();
    }

    @Override
    public void initView() {
        hospitalizedInfoLayout = (InfoFrameLayout) findView(PatientResources.IdRes.patient_hospitalized_info_layout);
        hospitalizedTimeLayout = (InfoFrameLayout) findView(PatientResources.IdRes.patient_hospitalized_time_layout);
        payTypeLayout = (InfoFrameLayout) findView(PatientResources.IdRes.patient_pay_type_layout);
        allCostLayout = (InfoFrameLayout) findView(PatientResources.IdRes.all_cost);
        planCostLayout = (InfoFrameLayout) findView(PatientResources.IdRes.plan_coast);
        arrearageLayout = (InfoFrameLayout) findView(PatientResources.IdRes.patient_arrearage);
        currentAddressText = (TextView) findView(PatientResources.IdRes.patient_current_address);
        contactTypeText = (TextView) findView(PatientResources.IdRes.patient_contact_type);
        contactsLayout = (InfoFrameLayout) findView(PatientResources.IdRes.patient_contacts);
        resultText = (TextView) findView(PatientResources.IdRes.result_text);
        illnessLevelText = (TextView) findView(PatientResources.IdRes.patient_illness_level);
        addendingDoctorLayout = (InfoFrameLayout) findView(PatientResources.IdRes.patient_addentding_dactor_layout);
    }

    @Override
    public void initListener() {

    }

    /**
     * Returns null, so this fragment supplies no intent through the view interface.
     */
    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public void setWardBedText(Spanned text) {
        // Passing Spanned keeps any styling the presenter built into the ward and bed text.
        hospitalizedInfoLayout.setInfoTextSpan(text);
    }

    @Override
    public void setDiagnosisText(String text) {
        resultText.setText(text);
    }

    @Override
    public void setAdmissionTimeText(String text) {
        hospitalizedTimeLayout.setInfoText(text);
    }

    @Override
    public void setChargeTypeText(String text) {
        payTypeLayout.setInfoText(text);
    }

    @Override
    public void setTotalChargesText(String text) {
        allCostLayout.setInfoText(text);
    }

    @Override
    public void setPrepaymentsText(String text) {
        planCostLayout.setInfoText(text);
    }

    @Override
    public void setSurplusPrepaymentsText(String text) {
        arrearageLayout.setInfoText(text);
    }

    @Override
    public void setAddressText(String text) {
        currentAddressText.setText(text);
    }

    @Override
    public void setContactPhoneText(String text) {
        contactTypeText.setText(text);
    }

    @Override
    public void setContactPhoneIcon(Drawable drawable) {
        setContactTypeDrawable(drawable);
    }

    /**
     * setCompoundDrawables draws the drawable at the bounds it already has, so those bounds must
     * be set beforehand. The 15 is padding in pixels between the icon and the text. A null
     * drawable leaves no left icon.
     */
    public void setContactTypeDrawable(Drawable drawable) {
        contactTypeText.setCompoundDrawablePadding(15);
        contactTypeText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setContactText(String text) {
        contactsLayout.setInfoText(text);
    }

    /**
     * Left empty, so a self-pay value from the presenter is not shown in this layout.
     */
    @Override
    public void setMedicareSelfPayText(String selfPayScale) {

    }

    /**
     * TextUtils.isEmpty covers both null and "", and either one hides the tag. Any other label is
     * shown with its text, and background is used as a drawable resource id, so a level string
     * plus a colour resource gives a visible coloured badge.
     */
    @Override
    public void setConditionLabel(String patientIllness, int background) {
        if (TextUtils.isEmpty(patientIllness)) {
            illnessLevelText.setVisibility(View.GONE);
            illnessLevelText.setVisibility(View.GONE);
        } else {
            illnessLevelText.setVisibility(View.VISIBLE);
            illnessLevelText.setText(patientIllness);
            illnessLevelText.setBackgroundResource(background);

        }
    }

    @Override
    public void showLoadingView() {
        // Loading is shown here and hidden only through hideLoadingView.
        showWaitDialog();
    }

    @Override
    public void hideLoadingView() {
        hideLoading();
    }

    /**
     * When no patient is cached, nothing is loaded and every field keeps its layout default. The
     * id is read from the cache each time init runs.
     */
    private void init() {
        //获取病人ID
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        if (patient != null) {
            String userId = patient.getPatientId();
            infoPresenter.loadPatientInfo(userId);
        }
    }

}
