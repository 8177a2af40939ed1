/*
 * Carries a doctor HIS id for an authority request, together with a BaseArgs built from the
 * literal code "HRD200014" rather than from an ApiCodes constant.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取权限
 */
public class GetAuthorityArgs {

    private BaseArgs baseArgs = new BaseArgs("HRD200014");

    /**
     * 医生his id
     */
    private String doctorHISId;

    public String getDoctorHISId() {
        return doctorHISId;
    }

    public void setDoctorHISId(String doctorHISId) {
        this.doctorHISId = doctorHISId;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    /**
     * Replacing the BaseArgs drops the default built above.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }
}
