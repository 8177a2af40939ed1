/*
 * Request body for the nursing record list, built from plain strings with no defaults. Every field
 * stays null until set.
 */
package com.drarodor.ysz.nurse.models;

/**
 * 护理记录列表（HRD102224）的请求参数：患者、婴儿序号与时间范围（yyyy-MM-dd HH:mm:ss）
 */
public class GetMedNurListArgs {
    /**
     * patientId, visitNo and deptCode are independent fields, and nothing here ties them to each
     * other.
     */
    private String patientId;
    private String visitNo;
    private String deptCode;
    private String babyNo;
    /**
     * Nothing here checks that startTime comes before endTime or that either matches the pattern;
     * both are sent as set.
     */
    private String startTime;
    private String endTime;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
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
