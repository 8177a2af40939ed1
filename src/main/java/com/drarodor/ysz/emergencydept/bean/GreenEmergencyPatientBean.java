/*
 * Holds one green-zone emergency patient row as plain string fields, adding the patient's name,
 * department, doctor, greenNum, identity and visit time to what EmergencyPatientBean carries.
 * getVisitDateFormat is the one derived value: it cuts visitDate down to its date part for
 * display.
 */
package com.drarodor.ysz.emergencydept.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

/**
 * 绿区急诊患者（HRD200037 列表一项）：greenNum 为排序号，visitDate 为就诊时间
 */
public class GreenEmergencyPatientBean extends EmergencyPatientBean {
    private String patientName;
    private String deptCode;
    private String deptName;
    private String doctorName;
    /**
     * Kept as a String, so sorting rows by it as text puts "10" before "9" unless the caller
     * parses it first.
     */
    private String greenNum;
    private String identity;
    /**
     * The getter returns this raw text unchanged, so display code that wants only the date should
     * call getVisitDateFormat.
     */
    private String visitDate;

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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getGreenNum() {
        return greenNum;
    }

    public void setGreenNum(String greenNum) {
        this.greenNum = greenNum;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * 就诊日期 yyyy-MM-dd；visitDate 不是 "yyyy-MM-dd HH:mm:ss" 时原样返回。
     */
    public String getVisitDateFormat() {
        String date = DateUtil.reformatDate(visitDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        // TextUtils.isEmpty treats null and "" alike, so either empty result from reformatDate
        // falls back to the raw visitDate.
        return TextUtils.isEmpty(date) ? visitDate : date;
    }
}
