/*
 * Holds the patient fields shared by every emergency-list item: ids, visit number, demographics,
 * diagnosis, condition, charge type and photo. It is abstract, so only a subclass can be created.
 * Because it is Serializable, a subclass instance can be put into an Intent or Bundle as is.
 */
package com.drarodor.ysz.emergencydept.bean;

import java.io.Serializable;

/**
 * 急诊患者列表一项的共有字段；红区 / 黄区（RedEmergencyPatientBean）与绿区（GreenEmergencyPatientBean）各加自己的字段
 */
public abstract class EmergencyPatientBean implements Serializable {
    /**
     * All fields are Strings, including age, and stay null until set. Any field a subclass adds
     * must also be serializable, or serializing that subclass throws.
     */
    private String patientId;
    private String age;
    private String sex;
    private String idCard;
    private String visitNo;
    private String diagnosis;
    private String patientCondition;
    private String chargeType;
    private String userPhoto;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    /**
     * Stores the photo value as given, without checking it.
     */
    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
