/*
 * Holds one department code plus a BaseArgs that the constructor builds from a fixed code string;
 * deptCode is stored and returned unchanged and is null until set.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取病区列表参数
 */
public class GetWardListArgs {
    
    private BaseArgs baseArgs;
    private String deptCode;

    public GetWardListArgs() {
        baseArgs = new BaseArgs("HRD102207");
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
