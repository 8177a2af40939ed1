/*
 * Holds a patient id and visit type, carried with a BaseArgs that the constructor builds from a
 * fixed code string. Callers set the two fields and pass the object on; the accessors do no
 * checks, so either field is null when left unset.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取患者相关信息参数
 */
public class GetPatientBaseInfoArgs {
    private String patientId;
    private String visitType;
    private BaseArgs baseArgs;

    public GetPatientBaseInfoArgs() {
        baseArgs = new BaseArgs("HRD102201");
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

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
