/*
 * Pairs a herenId with a BaseArgs built with this class's own fixed code. herenId is neither
 * checked nor converted and stays null until set.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取用户的所有标签的 请求body
 */
public class GetLabelArgs {

    private BaseArgs baseArgs = new BaseArgs("HRD120336");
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
