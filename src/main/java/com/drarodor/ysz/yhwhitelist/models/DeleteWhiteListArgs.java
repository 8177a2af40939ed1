/*
 * Holds one request's arguments: a record id, plus a BaseArgs that each new instance builds from a
 * fixed code until setBaseArgs replaces it.
 */
package com.drarodor.ysz.yhwhitelist.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class DeleteWhiteListArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200041");
    private String recordId;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
