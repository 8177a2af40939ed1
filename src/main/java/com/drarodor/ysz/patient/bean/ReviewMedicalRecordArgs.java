/*
 * Carries eight string arguments with plain accessors. There is no validation or conversion, so
 * every field is null until it is set, and checkdate is kept as text rather than parsed into a
 * date.
 */
package com.drarodor.ysz.patient.bean;

public class ReviewMedicalRecordArgs {

    /**
     * reviewType, like every other field here, is stored and returned unchanged; any allowed
     * values are not checked in this class.
     */
    private String reviewType;
    private String patientId;
    private String visitNo;
    private String wdlsh;
    private String hoscode;
    private String checkempid;
    private String checkempname;
    /**
     * checkdate stays a raw string, so its format is whatever the caller supplies.
     */
    private String checkdate;

    public String getReviewType() {
        return reviewType;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getWdlsh() {
        return wdlsh;
    }

    public void setWdlsh(String wdlsh) {
        this.wdlsh = wdlsh;
    }

    public String getHoscode() {
        return hoscode;
    }

    public void setHoscode(String hoscode) {
        this.hoscode = hoscode;
    }

    public String getCheckempid() {
        return checkempid;
    }

    public void setCheckempid(String checkempid) {
        this.checkempid = checkempid;
    }

    public String getCheckempname() {
        return checkempname;
    }

    public void setCheckempname(String checkempname) {
        this.checkempname = checkempname;
    }

    public String getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }
}
