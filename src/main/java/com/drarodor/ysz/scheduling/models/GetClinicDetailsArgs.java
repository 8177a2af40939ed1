/*
 * Request arguments for one day's clinic detail list. A preset BaseArgs code is combined with
 * filters for clinic, date, time slot, charge type, department, patient name and doctor. The
 * paging fields are strings with defaults, so a request built without setting them asks for page 1
 * with up to 1000 entries.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 功能描述：今日就诊详情请求参数
 */
public class GetClinicDetailsArgs {
    /**
     * Every new instance starts with this code. setBaseArgs replaces the whole object.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD200004");
    //就诊编号
    private String clinicCode;
    //查询日期
    private String queryDate;
    //上午/下午
    private String timeDesc;
    //收费类别
    private String chargeType;
    //每页数量 非null
    private String pageSize = "1000";
    //第几页 非null
    private String pageIndex = "1";

    /**
     * Optional filters with no defaults. They stay null unless a caller sets them.
     */
    private String deptCode;
    private String patientName;
    private String doctorHisId;


    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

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

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Stored as given. Passing null here overrides the 1000 default, which the field comment marks
     * as required to be non-null.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    /**
     * Stored as given. Passing null overrides the page 1 default in the same way.
     */
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
