/*
 * Declares what an insurance detail screen offers to the code that drives it, on top of
 * ResultCallback. String setters write display text, getters read back what the user entered, and
 * the many Enabled setters switch single fields or whole sections between editable and read-only.
 * Most fields come in two forms, one plain and one prefixed Medical, and setMedicalLayoutVisible
 * and setProjectLayoutVisible choose which section shows. Several values are handled both as a
 * number and as text, with getters and int setters for the number and String setters for what is
 * shown.
 */
package com.drarodor.ysz.insurance.ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.ysz.insurance.bean.InsuranceDetailsBean;

public interface InsuranceDetailView extends ResultCallback {

    /**
     * Closes or leaves the detail screen.
     */
    void leaveScreen();

    /**
     * Shows the rehab section's inject route name. The amount getters here return double.
     */
    void setInjectRouteText(String injectRouteName);

    double getInsuranceAmount();

    void setApplyDoctorName(String applyDoctorName);

    double getPaidAmount();

    void setPatientName(String patientName);

    void setPatientId(String patientId);

    void setOperatorName(String operatorName);

    /**
     * Passes the whole detail bean in one call, alongside the separate field setters.
     */
    void showDetails(InsuranceDetailsBean bean);

    String getRemark();

    void setRemarkText(String ipRemark);

    void setRecordNo(String recordNo);

    /**
     * The record amounts are read as long values. Their display text is set through the separate
     * String setters.
     */
    long getRecordAmount();

    long getMedicalRecordAmount();

    /**
     * Same signature as Activity.getIntent, so an Activity implementing this interface satisfies
     * it with its inherited method.
     */
    Intent getIntent();

    /**
     * Signals that the view can now be filled.
     */
    void onViewReady();

    void showTitle(String title);

    void setApproveType(String approveType);

    void setRecordType(String recordType);

    void setTreatType(String treatType);

    void setPatientSex(String sex);

    void setPatientAge(String age);

    void setPatientIdCard(String idCard);

    void setPatientType(String patientType);

    void setDiagCode(String diagCode);

    void setDiagName(String diagName);

    void setSelectIndication(String selectIndication);

    void setHosApprove(String requestId);

    void setSelectIndicationEnabled(boolean enabled);

    void setBeginDate(String beginDate);

    void setEndDate(String endDate);

    void setRecordItemCode(String recordItemCode);

    void setRadiochemotherapyStatus(String radiochemotherapyStatus);

    String getMedicalRemark();

    String getBeginDate();

    String getEndDate();

    /**
     * The drug period is read and written as an int here, while setUseDrugPeriodText sets its
     * display text.
     */
    int getUseDrugPeriod();

    int getMedicalUseDrugPeriod();

    void setUseDrugPeriod(int useDrugPeriod);

    void setMedicalUseDrugPeriod(int medicalUseDrugPeriod);

    int getRecordDegree();

    /**
     * Rehab site is handled by setRehabSiteCode and setRehabSiteValue, which both take an int, by
     * setRehabSiteText for the display text, and read back by getRehabSite.
     */
    void setRehabSiteCode(int rehabSite);

    int getInjectRoute();

    int getMedicalInjectRoute();

    int getRehabSite();

    void setRehabSiteValue(int rehabSite);

    /**
     * Route codes are set as ints here, with setInjectRouteText and setMedicalInjectRoute carrying
     * the display names.
     */
    void setInjectRouteCode(int injectRouteCode);

    void setMedicalInjectRouteCode(int recordItemInjectRouteCode);

    void setRadiochemotherapyStatusEnabled(boolean enabled);

    void setBeginDateEnabled(boolean enabled);

    void setEndDateEnabled(boolean enabled);

    void setUseDrugPeriodEnabled(boolean enabled);

    void setMedicalUseDrugPeriodEnabled(boolean enabled);

    void setMedicalInjectRouteEnabled(boolean enabled);

    void setInjectRouteEnabled(boolean enabled);

    void setRehabSiteEnabled(boolean enabled);

    void setRecordDegreeEnabled(boolean enabled);

    void setRemarkEnabled(boolean enabled);

    void setMedicalRemarkEnabled(boolean enabled);

    void setRecordItemName(String recordItemName);

    void setUseDrugPeriodText(String useDrugPeriodName);

    void setApplyDate(String applicationDate);

    void setRehabSiteText(String rehabSite);

    void setRehabDoctorName(String rehabDoctorName);

    void setApproveDate(String approveDate);

    /**
     * Overloaded with setRecordDegree(int); a String argument selects this text form, an int
     * selects the other.
     */
    void setRecordDegree(String recordDegree);

    void setRecordAmount(String recordAmount);

    void setRecordAmountEnabled(boolean enabled);

    void setRecordCharges(String recordCharges);

    void setRecordChargesEnabled(boolean enabled);

    void setMedicalLayoutVisible(boolean medicalLayoutVisible);

    void setProjectLayoutVisible(boolean projectLayoutVisible);

    void setRecordCode(String recordCode);

    void setRecordName(String recordName);

    void setDrugPrice(String drugPrice);

    void setApplyAmount(String applyAmount);

    void setUnits(String units);

    void setDrugSpec(String drugSpec);

    void setPackageUnits(String packageUnits);

    void setMedicalUseDrugPeriodText(String useDrugPeriod);

    void setMedicalRoute(String medicalRoute);

    void setMedicalInjectRoute(String injectRoute);

    void setMedicalApplyDoctorName(String applyDoctorName);

    void setMedicalApplyDate(String applyDate);

    void setMedicalApproveDate(String approveDate);

    void setMedicalRecordAmount(String recordAmount);

    void setMedicalRecordCharges(String recordCharges);

    void setMedicalRemark(String medicalRemark);

    /**
     * Sets a hint on the record number field, separate from its value set by setRecordNo.
     */
    void setRecordNoHint(String message);

    void setOperatorLayoutVisible(boolean operatorLayoutVisible);

    void setApproveTypeEnabled(boolean enabled);

    void setTreatTypeEnabled(boolean enabled);

    void setRecordTypeEnabled(boolean enabled);

    /**
     * Coarse switches that enable whole groups of fields, next to the per-field Enabled setters
     * above.
     */
    void setDateEnabled(boolean enabled);

    void setDrugFieldsEnabled(boolean enabled);

    void setPaidAmountEnabled(boolean enabled);

    void setInsuranceAmountEnabled(boolean enabled);

    void setPeriodEnabled(boolean enabled);

    void setDiagnosisEnabled(boolean enabled);

    void setDiagnosisCodeEnabled(boolean enabled);

    void setPatientEnabled(boolean enabled);

    void setOperatorEnabled(boolean enabled);

    void setRehabEnabled(boolean enabled);

    /**
     * Enables or disables the save action.
     */
    void setSaveEnabled(boolean enabled);

    void setRecordDegree(int recordDegree);
}
