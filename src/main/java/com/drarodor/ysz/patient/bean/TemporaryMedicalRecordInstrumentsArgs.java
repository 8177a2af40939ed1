/*
 * Request parameters for the 临时病历 list. The constructor fills baseArgs with the service code
 * HRD210000, and callers set the patient id, visit number and doctor HIS id through the setters
 * before the object is sent.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 临时病历列表参数 (HRD210000).
 */
public class TemporaryMedicalRecordInstrumentsArgs implements java.io.Serializable {

    protected BaseArgs baseArgs;

    private String patientId;
    private String visitNo;
    private String doctorHisId;

    public TemporaryMedicalRecordInstrumentsArgs() {
        // baseArgs is created only here and has no setter, so every instance carries this code
        // from the moment it is built.
        baseArgs = new BaseArgs("HRD210000");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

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

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }
}
