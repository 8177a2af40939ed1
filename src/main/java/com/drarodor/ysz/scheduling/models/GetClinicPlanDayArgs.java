/*
 * Request arguments for listing the dates on which a doctor has clinic sessions. It holds a
 * BaseArgs built with a fixed code and a doctor id that stays null until set.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 功能描述：查询医生所有当前要出诊的日期
 */
public class GetClinicPlanDayArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200003");
    private String doctorHisId;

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

}
