/*
 * Holds a single id plus a BaseArgs built from a fixed code string in the constructor; id is null
 * until setId is called.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetVoiceMemoArgs {

    private BaseArgs baseArgs;
    private String id;

    public GetVoiceMemoArgs() {
        baseArgs = new BaseArgs("HRD101016");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
