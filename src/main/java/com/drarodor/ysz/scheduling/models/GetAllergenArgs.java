/*
 * Request arguments for fetching a patient's allergy records: a BaseArgs built with a fixed code,
 * plus a patient id that stays null until set.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetAllergenArgs {
    /**
     * Every new instance starts with this code. setBaseArgs replaces the whole object.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD102202");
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
