/*
 * Request body asking which days in a range have a schedule for one doctor: base arguments fixed
 * to HRD200015, plus the doctor id and the two range bounds.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 日期范围内有排班的日子（HRD200015）的请求参数，日期为 yyyy-MM-dd
 */
public class GetPlanByDateArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200015");
    private String doctorHisId;
    /**
     * Both bounds are held as plain text; nothing here checks the yyyy-MM-dd form or that the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
}
