/*
 * Request arguments for a doctor's clinic sessions on one day. It holds a BaseArgs built with a
 * fixed code, plus the query date, doctor id and department code.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 功能描述：查询医生某天的出诊安排请求参数
 */
public class GetClinicPlanByDayArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200002");
    //查询日期 非null
    private String queryDate;
    /**
     * None of the three strings has a default. queryDate, which is marked as required, must be set
     * by the caller before the request is used.
     */
    private String doctorHisId;
    private String deptCode;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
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

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
