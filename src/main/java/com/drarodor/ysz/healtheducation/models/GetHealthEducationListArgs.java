/*
 * Holds the arguments for a health education list request: an optional department code and a
 * BaseArgs object. The constructor builds BaseArgs with a fixed code, so only deptCode needs
 * setting.
 */
package com.drarodor.ysz.healtheducation.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetHealthEducationListArgs {

    private String deptCode;
    private BaseArgs baseArgs;

    public GetHealthEducationListArgs(){
        baseArgs = new BaseArgs("HRD103009");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
