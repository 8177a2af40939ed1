package com.drarodor.ysz.emergencydept.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

/**
 * 绿区急诊患者（HRD200037 列表一项）：greenNum 为排序号，visitDate 为就诊时间
 */
public class GreenEmergencyPatientBean implements Serializable {
    private String patientId;
    private String patientName;
    private String age;
    private String sex;
    private String idCard;
    private String visitNo;
    private String deptCode;
    private String deptName;
    private String doctorName;
    private String diagnosis;
    private String patientCondition;
    private String chargeType;
    private String userPhoto;
    private String greenNum;
    private String identity;
    private String visitDate;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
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
        return TextUtils.isEmpty(date) ? visitDate : date;
    }
}
