/*
 * Request arguments for the consultation list query. It holds patient, status, branch, applying
 * doctor, consultation department and a start and end date, all as strings, plus a BaseArgs
 * created with code HRD200011. Fields start null and stay so unless a caller sets them.
 */
package com.drarodor.ysz.antibioticConsultation.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

//抗菌药物会诊
public class GetAntibioticsDataArgs {
    private String patientId;
    /**
     * Spelled proStatus here, while the detail arguments and beans use procStatus. Renaming it
     * changes the accessor names getProStatus and setProStatus.
     */
    private String proStatus;
    private String branchHosp;
    private String applyDoctorCode;

    private String consultationDeptCode;
    /**
     * Both dates are plain strings. No format is checked here, and nothing stops startDate from
     * coming after endDate.
     */
    private String startDate;
    private String endDate;

    private  BaseArgs baseArgs = new BaseArgs("HRD200011");

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getApplyDoctorCode() {
        return applyDoctorCode;
    }

    public void setApplyDoctorCode(String applyDoctorCode) {
        this.applyDoctorCode = applyDoctorCode;
    }

    public String getConsultationDeptCode() {
        return consultationDeptCode;
    }

    public void setConsultationDeptCode(String consultationDeptCode) {
        this.consultationDeptCode = consultationDeptCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


}
