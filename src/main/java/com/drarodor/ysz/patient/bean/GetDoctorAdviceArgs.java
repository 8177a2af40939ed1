/*
 * Holds the request parameters for one call. The constructor builds a BaseArgs from a fixed code
 * string, and plain setters add the patient, department, visit, baby-number and perform-status
 * filters. Callers create the object, fill the fields they need and pass it on. No getter
 * transforms or defaults anything, so unset fields stay null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取医嘱库参数实体类
 */
public class GetDoctorAdviceArgs {

    private BaseArgs baseArgs;
    /**
     * Boxed Integer, so an unset baby number is null rather than zero.
     */
    private Integer babyNo;
    private String deptCode;
    private String patientId;
    private String visitType;
    private String visitNo;
    private String performStatus;

    public GetDoctorAdviceArgs() {
        // The code string is fixed for this class; calling setBaseArgs later drops this value.
        baseArgs = new BaseArgs("HRD102204");
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public Integer getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getPerformStatus() {
        return performStatus;
    }

    public void setPerformStatus(String performStatus) {
        this.performStatus = performStatus;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
