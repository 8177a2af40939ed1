/*
 * Holds the arguments for an operation-room query. Each new instance starts with a BaseArgs built
 * from a fixed code string, and the caller can then set appId or replace baseArgs through the
 * setters.
 */
package com.drarodor.ysz.operativerecord.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetOperationRoomArgs {
    private BaseArgs baseArgs;
    private String appId;

    public GetOperationRoomArgs() {
        baseArgs = new BaseArgs("HRD200016");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
