/*
 * Carries the record key and a BaseArgs with its own fixed code for a request that fetches one
 * insurance record's details; jlxh is a String here, not a long.
 */
package com.drarodor.ysz.insurance.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * @文件名: GetInsurancedDetailsArgs
 * @功能: 获取医保备案详情
 */
public class GetInsurancedDetailsArgs {

    private BaseArgs baseArgs = new BaseArgs("HRD200043");

    private String jlxh;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getJlxh() {
        return jlxh;
    }

    public void setJlxh(String jlxh) {
        this.jlxh = jlxh;
    }
}
