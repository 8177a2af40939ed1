/*
 * Request body for the outpatient record query: the base arguments carry code HRD200006 from
 * construction, and callers fill patient id, visit number, visit type and encounter number before
 * sending.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 门诊病历（HRD200006）的请求参数
 */
public class GetMedicalRecordArgs {
    /**
     * Created with the instance and exposed only through a getter, so the code cannot be swapped
     * afterwards.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD200006");
    private String patientId;
    private String visitNo;
    private String visitType;
    /**
     * The one field this request has beyond the diagnosis and operation requests.
     */
    private String encounterNo;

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

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
}
