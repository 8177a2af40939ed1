/*
 * Request arguments for the authority query: one doctor id string and a BaseArgs created with code
 * HRD200014.
 */
package com.drarodor.ysz.antibioticConsultation.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

//抗菌药物权限
public class GetAuthorityArgs {
    private String doctorHISId;

    public String getDoctorHISId() {
        return doctorHISId;
    }

    public void setDoctorHISId(String doctorHISId) {
        this.doctorHISId = doctorHISId;
    }

    /**
     * Created with each instance; setBaseArgs may replace it.
     */
    private  BaseArgs baseArgs = new BaseArgs("HRD200014");

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }
}
