/*
 * Request body for the visit history query: the base arguments carry HRD200005, and callers set
 * patient, department, time range and visit type before sending; any field left unset stays null.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 就诊历史（HRD200005）的请求参数；visitType 为空时返回门诊与住院两种
 */
public class GetSeeADoctorHistoryArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200005");
    private String patientId;
    private String deptCode;
    /**
     * The time range is held as text, so callers format it themselves; no check of format or order
     * happens here.
     */
    private String startTime;
    private String endTime;
    private String visitType;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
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

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
}
