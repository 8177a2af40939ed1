/*
 * Pairs docHisId and patientId with a BaseArgs built from a fixed code string in the constructor.
 * Both ids start null, unlike the workspace parameters where docHisId defaults to "0", and the
 * accessors pass values through unchanged.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetWardMemoArgs {

    private String docHisId;
    private String patientId;
    private BaseArgs baseArgs;

    public GetWardMemoArgs() {
        baseArgs = new BaseArgs("HRD101010");
    }

    public String getDocHisId() {
        return docHisId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }
}
