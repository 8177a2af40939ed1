/*
 * Pairs a herenId with a BaseArgs built with this class's fixed code. herenId stays null until
 * set, and nothing here checks its value.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * getGroupInfo接口的参数
 */

public class GetGroupInfoArgs {

    private BaseArgs baseArgs = new BaseArgs("HRD120338");
    private String herenId;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }
}
