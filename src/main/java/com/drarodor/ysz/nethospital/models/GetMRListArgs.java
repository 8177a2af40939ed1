/*
 * Holds the search criteria for a medical-record list request, on top of BaseNethosArgs. The
 * criteria are patient id, visit type, encounter number, phone, inpatient number, ID-card number,
 * patient name and a start/end time range. Every field is a plain String that is stored and
 * returned as is. No field is required or checked here, so any that is left unset stays null.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * @Package :com.drarodor.ysz.nethospital.models
 * @ClassName :   GetMRListArgs
 */
public class GetMRListArgs extends BaseNethosArgs {

    private String patientId;//病人id
    /**
     * No allowed values are defined in this class; whatever string the caller sets is kept.
     */
    private String visitType;
    private String encounterNo;//就诊流水号
    private String cellPhoneNumber;//手机号码
    /**
     * The range bounds are free-form strings, and nothing here checks their format or that the end
     * comes after the start.
     */
    private String endTime;//结束时间
    private String hosVisitNo;//住院标识号
    private String idNo;//身份证号
    private String patName;//病人姓名
    private String startTime;//开始时间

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

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHosVisitNo() {
        return hosVisitNo;
    }

    public void setHosVisitNo(String hosVisitNo) {
        this.hosVisitNo = hosVisitNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
