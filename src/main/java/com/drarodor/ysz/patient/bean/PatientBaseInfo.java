/*
 * Patient summary for the doctor: ward, bed, admission time, diagnosis, contacts and charges.
 * Every field is a string except surplusPrepayments, which is a double, so callers can compare or
 * compute the remaining balance directly but must format it themselves. The other money amounts
 * arrive as text.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 患者基本信息 (HRD102201 data).
 */
public class PatientBaseInfo implements java.io.Serializable {

    private String address;
    private String admissionDatetime;
    private String bedNo;
    private String chargeType;
    private String diagnosis;
    private String emergencyContact;
    private String emergencyContactPhone;
    /**
     * Kept exactly as given, with no range or format check.
     */
    private String medicareSelfPayScale;
    private String patientCondition;
    /**
     * prepayments and totalCharges are text. Any arithmetic on them, such as setting totalCharges
     * against prepayments, needs parsing that fails on text that is not a number.
     */
    private String prepayments;
    /**
     * As a primitive double it reads 0.0 when never set, so a missing balance cannot be told apart
     * from a zero one. Binary floating point does not store values such as 0.1 exactly, so adding
     * them can print 0.30000000000000004 unless the result is formatted.
     */
    private double surplusPrepayments;
    private String totalCharges;
    private String wardName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdmissionDatetime() {
        return admissionDatetime;
    }

    public void setAdmissionDatetime(String admissionDatetime) {
        this.admissionDatetime = admissionDatetime;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public String getMedicareSelfPayScale() {
        return medicareSelfPayScale;
    }

    public void setMedicareSelfPayScale(String medicareSelfPayScale) {
        this.medicareSelfPayScale = medicareSelfPayScale;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public String getPrepayments() {
        return prepayments;
    }

    public void setPrepayments(String prepayments) {
        this.prepayments = prepayments;
    }

    public double getSurplusPrepayments() {
        return surplusPrepayments;
    }

    public void setSurplusPrepayments(double surplusPrepayments) {
        this.surplusPrepayments = surplusPrepayments;
    }

    public String getTotalCharges() {
        return totalCharges;
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
