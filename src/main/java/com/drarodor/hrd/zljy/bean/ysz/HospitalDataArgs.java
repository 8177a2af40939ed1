/*
 * Request holder for hospital data keyed by a system code: the constructor presets BaseArgs from
 * ApiCodes.CODE_HRD101009, and sysCode is stored and returned unchanged, staying null until
 * setSysCode is called.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.hrd.zljy.common.ApiCodes;

public class HospitalDataArgs {
    private BaseArgs baseArgs;

    /**
     * 系统标识
     */
    private String sysCode;

    public HospitalDataArgs(){
        baseArgs = new BaseArgs(ApiCodes.CODE_HRD101009);
    }
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
