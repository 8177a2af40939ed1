/*
 * Request arguments holding a BaseArgs preset with "HRD200035", the doctor's HIS code and an
 * appId. Every field is a plain get/set property with no default beyond the preset BaseArgs.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetIOperationInfoArgs {
    private BaseArgs baseArgs=new BaseArgs("HRD200035");

    /**
     * 医生his的code
     */
    private String doctorHisId;

    /**
     * No default value; it stays null until setAppId is called.
     */
    private String  appId;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
