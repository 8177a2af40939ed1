package com.drarodor.ysz.patient.bean;

/**
 * 临时病历 (an item of HRD210000 data). memoTitle holds the creation time in epoch milliseconds.
 */
public class TemporaryMedicalRecordInstrument implements java.io.Serializable {

    private String memoID;
    private String memoTitle;
    private String memoStatus;
    private String patientID;
    private String patientName;
    private String visitID;
    private String creatorID;
    private String creatorName;
    private String createTime;
    private String textContent;

    public String getMemoID() {
        return memoID;
    }

    public void setMemoID(String memoID) {
        this.memoID = memoID;
    }

    public String getMemoTitle() {
        return memoTitle;
    }

    public void setMemoTitle(String memoTitle) {
        this.memoTitle = memoTitle;
    }

    public String getMemoStatus() {
        return memoStatus;
    }

    public void setMemoStatus(String memoStatus) {
        this.memoStatus = memoStatus;
    }

    public String getPatientID() {
        return patientID;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getVisitID() {
        return visitID;
    }

    public void setVisitID(String visitID) {
        this.visitID = visitID;
    }

    public String getCreatorID() {
        return creatorID;
    }

    public void setCreatorID(String creatorID) {
        this.creatorID = creatorID;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    /**
     * The memo title (epoch milliseconds) as a date and time to the minute; empty when it is not a time.
     */
    public String getMomoTitleFormat() {
        return com.drarodor.framework.common.tools.common.DateUtil.formatTimestamp(memoTitle,
                com.drarodor.framework.common.constant.DateFormatConstant.standardTimeFormatStr_mm);
    }
}
