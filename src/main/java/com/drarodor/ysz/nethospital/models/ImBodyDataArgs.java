/*
 * Carries patient and hospital identifiers: encounter number, inpatient number, name, patient id,
 * phone, campus id, campus code and branch. Unlike the other argument classes here, it does not
 * extend BaseNethosArgs, so it carries no common base fields. Each field is a String with a plain
 * getter and setter and no checks.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * @ClassName: ImBodyDataArgs
 */
public class ImBodyDataArgs {
    private String encounterNo; //就诊流水号
    private String hosVisitNo; //住院号
    private String patName; //病人名称
    private String patientId; //病人id
    private String phoneNum; //病人手机号
    private String hosId; //院区 id
    private String sysCode; //院区 编码
    /**
     * Has no comment of its own and is stored as given, like the other fields.
     */
    private String branchHosp;

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public String getHosVisitNo() {
        return hosVisitNo;
    }

    public void setHosVisitNo(String hosVisitNo) {
        this.hosVisitNo = hosVisitNo;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }
}
