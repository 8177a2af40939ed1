/*
 * Request arguments for the death record query: a BaseArgs preset with "HRD120343" and a single
 * herenId, both held as plain get/set properties.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取死亡记录的相关请求
 */

public class GetDeadRecordInfoArgs {
    private BaseArgs baseArgs=new BaseArgs("HRD120343");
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
