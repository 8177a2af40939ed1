/*
 * Request arguments for a charge-type query. It holds a BaseArgs built with a fixed code and a
 * queryType string chosen by the caller, which is null by default.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetChargeTypeArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD103006");
    private String queryType;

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
