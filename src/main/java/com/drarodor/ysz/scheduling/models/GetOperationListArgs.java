/*
 * Request arguments for fetching a patient's operation history. It holds a BaseArgs built with a
 * fixed code and a patient id that stays null until set.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetOperationListArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD102203");
    private String patientId;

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
