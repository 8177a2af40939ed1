/*
 * Identifies the visit whose record documents are listed: patientId, visitNo, visitTime and
 * visitType together pick it, and all four are sent as strings exactly as given. Unlike the args
 * classes built with a BaseArgs, it has no service code of its own and relies on the wrapper to
 * carry one.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 病历文书列表参数 (HRD102210), sent whole inside CommonBaseArgs.
 */
public class MedicalRecordInstrumentsArgs implements java.io.Serializable {

    private String patientId;
    private String visitNo;
    private String visitTime;
    private String visitType;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
