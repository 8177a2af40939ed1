/*
 * Carries one antibiotic consultation record as plain fields with getters and setters. Most
 * accessors pass values straight through. The apply time is the exception: it is stored as a long
 * and only turned into display text when getApplyRecordDateTimeStr is read. The long has both a
 * Long and a long setter, so boxed or primitive input reaches the same field.
 */
package com.drarodor.ysz.antibioticConsultation.models;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

//抗菌药物会诊
public class AntibioticsBean {
    private String antibacterialDrugName;
    private String dept;
    private String expertName;
    private String orderId;
    private String patientId;
    private String patientName;
    private String procStatus;
    private String recordProcessdateTime;
    private String sex;
    private String age;
    private String applyRecordDateTimeStr;
    /**
     * Held as a String here, while AntibioticAuthorityBean keeps the same name as an int, so a
     * value from one is not directly assignable to the other.
     */
    private String antibioticAuditCapability;
    private String applyDoctorName;
    private long applyRecordDateTime;               // 开立时间

    public String getAntibacterialDrugName() {
        return antibacterialDrugName;
    }

    public void setAntibacterialDrugName(String antibacterialDrugName) {
        this.antibacterialDrugName = antibacterialDrugName;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getProcStatus() {
        return procStatus;
    }

    public void setProcStatus(String procStatus) {
        this.procStatus = procStatus;
    }

    public String getRecordProcessdateTime() {
        return recordProcessdateTime;
    }

    public void setRecordProcessdateTime(String recordProcessdateTime) {
        this.recordProcessdateTime = recordProcessdateTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns a boxed Long built from the primitive field, so the result is never null; it is 0
     * until a setter runs.
     */
    public Long getApplyRecordDateTime() {
        return applyRecordDateTime;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException. A call with a
     * long literal binds to the primitive overload below instead.
     */
    public void setApplyRecordDateTime(Long applyRecordDateTime) {
        this.applyRecordDateTime = applyRecordDateTime;
    }

    /**
     * Ignores the applyRecordDateTimeStr field and formats the stored long with the yyyy-MM-dd
     * HH:mm:ss pattern on every call. When the formatter gives null or empty text, it returns 未知
     * instead.
     */
    public String getApplyRecordDateTimeStr() {
        String time = DateUtil.formatTimestamp(Long.toString(applyRecordDateTime), "yyyy-MM-dd HH:mm:ss");
        if (TextUtils.isEmpty(time)){
            return "未知";
        }
        return time;
    }

    public void setApplyRecordDateTimeStr(String applyRecordDateTimeStr) {
        this.applyRecordDateTimeStr = applyRecordDateTimeStr;
    }

    public void setApplyRecordDateTime(long applyRecordDateTime) {
        this.applyRecordDateTime = applyRecordDateTime;
    }

    public String getAntibioticAuditCapability() {
        return antibioticAuditCapability;
    }

    public void setAntibioticAuditCapability(String antibioticAuditCapability) {
        this.antibioticAuditCapability = antibioticAuditCapability;
    }

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }
}
