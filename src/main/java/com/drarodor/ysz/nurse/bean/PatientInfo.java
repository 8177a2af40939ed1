/*
 * Serializable holder for one bed patient's personal details. Every field except dateOfBirth is a
 * String kept exactly as received. Only the birth date is formatted, through getDateOfBirthFormat.
 */
package com.drarodor.ysz.nurse.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

/**
 * 床位患者详情（HRD200046）中的患者基本信息
 */
public class PatientInfo implements Serializable {
    private String patientId;
    private String patientName;
    /**
     * sex is kept as the server returns it; no code-to-label mapping is applied here.
     */
    private String sex;
    /**
     * Age is text, and nothing here derives it from dateOfBirth, so the two are not kept in step.
     */
    private String age;
    /**
     * idNo is stored as given; nothing here checks or reshapes it.
     */
    private String idNo;
    /**
     * This is a primitive long, so a missing value reads as 0 and still goes through formatting.
     */
    private long dateOfBirth;
    private String nation;
    /**
     * identity, maritalStatus and chargeType are kept as plain strings, with no lookup of their
     * meaning in this class.
     */
    private String identity;
    private String maritalStatus;
    private String chargeType;
    private String phoneNumber;
    /**
     * nextOfKin and nextOfKinPhone are held apart from the patient's own phoneNumber.
     */
    private String nextOfKin;
    private String nextOfKinPhone;
    /**
     * Only the address type is held, together with zipCode and birthPlaceCity; no address text
     * field exists here.
     */
    private String mailingAddressType;
    private String zipCode;
    private String birthPlaceCity;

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

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public long getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNextOfKin() {
        return nextOfKin;
    }

    public void setNextOfKin(String nextOfKin) {
        this.nextOfKin = nextOfKin;
    }

    public String getNextOfKinPhone() {
        return nextOfKinPhone;
    }

    public void setNextOfKinPhone(String nextOfKinPhone) {
        this.nextOfKinPhone = nextOfKinPhone;
    }

    public String getMailingAddressType() {
        return mailingAddressType;
    }

    public void setMailingAddressType(String mailingAddressType) {
        this.mailingAddressType = mailingAddressType;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getBirthPlaceCity() {
        return birthPlaceCity;
    }

    public void setBirthPlaceCity(String birthPlaceCity) {
        this.birthPlaceCity = birthPlaceCity;
    }

    /**
     * 出生日期，yyyy-MM-dd
     */
    public String getDateOfBirthFormat() {
        // The long becomes its decimal string, for example 0 becomes "0". DateUtil then applies a
        // date-only pattern, so the output has no time of day.
        return DateUtil.formatTimestamp("" + dateOfBirth, "yyyy-MM-dd");
    }
}
