/*
 * Request body for the diagnosis query: callers set patient id, visit number and visit type, then
 * send the object, whose base arguments were fixed to code HRD200008 when it was built.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 诊断信息（HRD200008）的请求参数
 */
public class GetDiagnosticInfoArgs {
    /**
     * Has no setter, so each instance keeps this code for its whole life.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD200008");
    private String patientId;
    private String visitNo;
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

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
}
