/*
 * Holds the detail view of one antibiotic consultation: patient, bed, diagnosis, dosage and test
 * context, plus the expert reply and bacterial findings. The apply time and the process time are
 * stored as longs and formatted to yyyy-MM-dd HH:mm:ss text on read, falling back to 未知. Several
 * text getters turn a null or empty value into an empty string and write that back into the field,
 * so reading them changes the bean's state. Setters store values as given.
 */
package com.drarodor.ysz.antibioticConsultation.models;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

//抗菌药物会诊详情
public class AntibioticsDetailBean {
    private String authorizedName;
    private String bedLabel;
    private String bedNo;

    private String dept;
    private String diagnosis;
    private String  orderId;
    private String usageDosage;
    private String antibacterialDrugName;
    private String routineBloodTest;
    private String temperature;
    private String applyDoctorName;
    private String applyRecordDateTimeStr;
    /**
     * A primitive long, so it is 0 until set. Unlike in AntibioticsBean, its getter and setter
     * take and return long only.
     */
    private long applyRecordDateTime;
    private String procStatus;
    private String patientId;

    private String spmName;
    private String expertCode;         //会诊组专家代码
    private String expertName;         //会诊组专家姓名
    private String comments;           //会诊意见
    private String sinfection;
    private String strain1;            //细菌名称1
    private String strain2;            //细菌名称2
    private String strain3;            //细菌名称3
    private String strainOther;        //其他细菌名称
    private String recordProcessdateTimeStr;
    /**
     * Set through setRecordProcessdateTime and read back as text by getRecordProcessdateTimeStr;
     * it is 0 until set.
     */
    private long recordProcessdateTime;

    /**
     * Matches the orderId field name used by GetAntibioticDetailsArgs and GetSaveAntibioticArgs.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAntibacterialDrugName() {
        return antibacterialDrugName;
    }

    public void setAntibacterialDrugName(String antibacterialDrugName) {
        this.antibacterialDrugName = antibacterialDrugName;
    }

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }

    /**
     * Returns the primitive, whereas AntibioticsBean returns a boxed Long for a field of the same
     * name.
     */
    public long getApplyRecordDateTime() {
        return applyRecordDateTime;
    }

    public void setApplyRecordDateTime(long applyRecordDateTime) {
        this.applyRecordDateTime = applyRecordDateTime;
    }

    /**
     * Builds the text from applyRecordDateTime on every call; the applyRecordDateTimeStr field is
     * not read here. Null or empty formatter output becomes 未知.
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

    public String getAuthorizedName() {
        return authorizedName;
    }

    public void setAuthorizedName(String authorizedName) {
        this.authorizedName = authorizedName;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getRoutineBloodTest() {
        return routineBloodTest;
    }

    public void setRoutineBloodTest(String routineBloodTest) {
        this.routineBloodTest = routineBloodTest;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getUsageDosage() {
        return usageDosage;
    }

    public void setUsageDosage(String usageDosage) {
        this.usageDosage = usageDosage;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getProcStatus() {
        return procStatus;
    }

    public void setProcStatus(String procStatus) {
        this.procStatus = procStatus;
    }

    public String getExpertCode() {
        return expertCode;
    }

    public void setExpertCode(String expertCode) {
        this.expertCode = expertCode;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getSinfection() {
        return sinfection;
    }

    public void setSinfection(String sinfection) {
        this.sinfection = sinfection;
    }

    /**
     * Replaces a null or empty value with "" and stores it. For example, a null strain1 reads as
     * "" and stays "" in the field until setStrain1 is called again.
     */
    public String getStrain1() {
        if (TextUtils.isEmpty(strain1)){
            strain1 = "";
        }
        return strain1;
    }

    public void setStrain1(String strain1) {
        this.strain1 = strain1;
    }

    /**
     * Same normalization as getStrain1: null becomes "" in the field itself.
     */
    public String getStrain2() {
        if (TextUtils.isEmpty(strain2)){
            strain2 = "";
        }
        return strain2;
    }

    public void setStrain2(String strain2) {
        this.strain2 = strain2;
    }

    /**
     * Same normalization for the third strain name.
     */
    public String getStrain3() {
        if (TextUtils.isEmpty(strain3)){
            strain3 = "";
        }
        return strain3;
    }

    public void setStrain3(String strain3) {
        this.strain3 = strain3;
    }

    /**
     * Unlike the three numbered strain getters, this one returns the field unchanged, so a caller
     * can get null here.
     */
    public String getStrainOther() {
        return strainOther;
    }

    public void setStrainOther(String strainOther) {
        this.strainOther = strainOther;
    }

    /**
     * Turns a null or empty spmName into "" and keeps it in the field, as the strain getters do.
     */
    public String getSpmName() {
        if (TextUtils.isEmpty(spmName)){
            spmName = "";
        }
        return spmName;
    }

    public void setSpmName(String spmName) {
        this.spmName = spmName;
    }

    public long getRecordProcessdateTime() {
        return recordProcessdateTime;
    }

    public void setRecordProcessdateTime(long recordProcessdateTime) {
        this.recordProcessdateTime = recordProcessdateTime;
    }

    /**
     * Formats recordProcessdateTime the same way as the apply time. recordProcessdateTimeStr is
     * not consulted, and empty formatter output yields 未知.
     */
    public String getRecordProcessdateTimeStr() {
        String time = DateUtil.formatTimestamp(Long.toString(recordProcessdateTime), "yyyy-MM-dd HH:mm:ss");
        if (TextUtils.isEmpty(time)){
            return "未知";
        }
        return time;
    }

    public void setRecordProcessdateTimeStr(String recordProcessdateTimeStr) {
        this.recordProcessdateTimeStr = recordProcessdateTimeStr;
    }
}
