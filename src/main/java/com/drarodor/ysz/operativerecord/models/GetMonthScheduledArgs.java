/*
 * Request for the days in a time range on which one doctor has operations. The constructor fills
 * baseArgs with the HRD200034 code, so an instance is ready once the doctor and range are set.
 */
package com.drarodor.ysz.operativerecord.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 有手术安排的天查询参数 HRD200034：医生与时间范围。
 */
public class GetMonthScheduledArgs {
    private BaseArgs baseArgs;
    private String doctorHisId;
    private String startTime;
    private String endTime;

    public GetMonthScheduledArgs() {
        baseArgs = new BaseArgs("HRD200034");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    /**
     * Replacing baseArgs discards the code set in the constructor, so the new value must carry its
     * own.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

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
}
