/*
 * Holds one patientId and a BaseArgs that the constructor builds from a fixed code string; the
 * accessors store and return values unchanged, and patientId stays null until a caller sets it.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取手术列表参数
 *
 */
public class GetOperationListArgs {

    private BaseArgs baseArgs;
    private String patientId;

    public GetOperationListArgs() {
        baseArgs = new BaseArgs("HRD102203");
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
