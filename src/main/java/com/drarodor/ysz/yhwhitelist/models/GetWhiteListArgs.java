/*
 * Holds one request's arguments: a patient id, plus a BaseArgs that each new instance builds from
 * its own fixed code until setBaseArgs replaces it.
 */
package com.drarodor.ysz.yhwhitelist.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetWhiteListArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200039");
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
