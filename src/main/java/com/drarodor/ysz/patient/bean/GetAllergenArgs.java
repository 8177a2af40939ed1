/*
 * Request arguments for the allergen query: a patient id plus a BaseArgs built for each instance
 * from a fixed code, which setBaseArgs may replace.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetAllergenArgs {

    private BaseArgs baseArgs = new BaseArgs("HRD102202");
    private String patientId;// 患者id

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
