/*
 * Holds a single queryType value plus a BaseArgs created in the constructor from a fixed code
 * string; neither accessor alters what it stores, so queryType is null until set.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 附加资料参数
 */

public class GetFileClassArgs {

    private BaseArgs baseArgs;
    private String queryType;

    public GetFileClassArgs() {
        baseArgs = new BaseArgs("HRD103006");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
