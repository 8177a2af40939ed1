/*
 * Summarizes one medical-record entry: diagnosis, doctor, department and visit identifiers, plus a
 * visit start time held as a long and formatted on demand through DateUtil. An edit-status label
 * defaults to 已保存 and only its setter changes it.
 */
package com.drarodor.ysz.nethospital.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

public class MRItemBean implements Serializable {

    /**
     * diagnosis : 诊断
     * encounterDoctor : 就诊医生
     * encounterDoctorId : 就诊医生id
     * encounterNo : 就诊流水号
     * patientId : 患者id
     * visitDept : 就诊科室
     * visitDeptName : 就诊科室名称
     * visitNo : 就诊号
     */

    private String diagnosis;
    private String encounterDoctor;
    private String encounterDoctorId;
    private String encounterNo;
    private String patientId;
    /**
     * Long numeric time, 0 when unset. The format helpers turn it into a string before formatting,
     * so 0 is formatted rather than skipped.
     */
    private long visitBeginDate;
    private String visitDept;
    private String visitDeptName;
    private String visitNo;
    /**
     * Starts as 已保存, so an entry never given a status still reports that label.
     */
    private String mrEditStatus="已保存";

    public String getMrEditStatus() {
        return mrEditStatus;
    }

    public void setMrEditStatus(String mrEditStatus) {
        this.mrEditStatus = mrEditStatus;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getEncounterDoctor() {
        return encounterDoctor;
    }

    public void setEncounterDoctor(String encounterDoctor) {
        this.encounterDoctor = encounterDoctor;
    }

    public String getEncounterDoctorId() {
        return encounterDoctorId;
    }

    public void setEncounterDoctorId(String encounterDoctorId) {
        this.encounterDoctorId = encounterDoctorId;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public long getVisitBeginDate() {
        return visitBeginDate;
    }

    /**
     * Uses the fixed pattern yyyy-MM-dd HH:mm, so the result is year-month-day followed by hours
     * and minutes on a 24-hour clock, such as 09:30.
     */
    public String getVisitBeginDateFormat() {
        return getVisitBeginDateFormat("yyyy-MM-dd HH:mm");

    }

    /**
     * Concatenating with an empty string turns the long into its decimal text, e.g. 123 becomes
     * "123", because DateUtil.formatTimestamp is called with a String here just as MRDetailsBean
     * calls it.
     */
    public String getVisitBeginDateFormat(String formatStr) {

        return DateUtil.formatTimestamp(""+visitBeginDate, formatStr);
    }

    public void setVisitBeginDate(long visitBeginDate) {
        this.visitBeginDate = visitBeginDate;
    }

    public String getVisitDept() {
        return visitDept;
    }

    public void setVisitDept(String visitDept) {
        this.visitDept = visitDept;
    }

    public String getVisitDeptName() {
        return visitDeptName;
    }

    public void setVisitDeptName(String visitDeptName) {
        this.visitDeptName = visitDeptName;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
