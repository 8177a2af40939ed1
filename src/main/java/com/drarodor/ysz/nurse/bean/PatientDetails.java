/*
 * Carries the patient detail that NurseApiClient maps from the HRD200046 response. It combines
 * nested department, patient and baby objects with visit, bed, cost and prepayment fields. The
 * getters and setters read and write fields directly, with no validation or derived values. Java
 * serialization of an instance also serializes every non-null nested object, so DeptInfo,
 * PatientInfo and BabyInfo must be serializable as well.
 */
package com.drarodor.ysz.nurse.bean;

import java.io.Serializable;
import java.util.List;

public class PatientDetails implements Serializable {

    private DeptInfo deptInfo;
    private PatientInfo patientInfo;
    /**
     * Null until set, since nothing here initialises it, so callers must check before iterating;
     * the getter returns this same list, so changes made through it alter this object.
     */
    private List<BabyInfo> babyInfo;
    private String totalCosts;
    private String visitId;
    private String admissionDateCount;
    /**
     * Kept as text like admissionDateCount; unlike NursePatientBedBean, this class has no helper
     * that formats it.
     */
    private String peratingDataCount;
    private String inpNo;
    private String babyNo;
    private String visitNo;
    private String bedNo;
    private String bedLabel;
    /**
     * Primitive long, unlike the String fields around it, so it reads 0 rather than null when
     * never set; nothing in this class fixes its unit.
     */
    private long operatingDate;
    private String prepayments;

    public DeptInfo getDeptInfo() {
        return deptInfo;
    }

    public void setDeptInfo(DeptInfo deptInfo) {
        this.deptInfo = deptInfo;
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public List<BabyInfo> getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(List<BabyInfo> babyInfo) {
        this.babyInfo = babyInfo;
    }

    public String getTotalCosts() {
        return totalCosts;
    }

    public void setTotalCosts(String totalCosts) {
        this.totalCosts = totalCosts;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getAdmissionDateCount() {
        return admissionDateCount;
    }

    public void setAdmissionDateCount(String admissionDateCount) {
        this.admissionDateCount = admissionDateCount;
    }

    public String getPeratingDataCount() {
        return peratingDataCount;
    }

    public void setPeratingDataCount(String peratingDataCount) {
        this.peratingDataCount = peratingDataCount;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public long getOperatingDate() {
        return operatingDate;
    }

    public void setOperatingDate(long operatingDate) {
        this.operatingDate = operatingDate;
    }

    public String getInpNo() {
        return inpNo;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public String getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getPrepayments() {
        return prepayments;
    }

    public void setPrepayments(String prepayments) {
        this.prepayments = prepayments;
    }
}
