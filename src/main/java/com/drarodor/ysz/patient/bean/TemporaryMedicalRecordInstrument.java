/*
 * Represents one temporary medical record passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the ten string fields in a single fixed order, and
 * CREATOR is how the platform rebuilds instances. getMomoTitleFormat turns the title timestamp
 * into readable text.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 临时病历 (an item of HRD210000 data). memoTitle holds the creation time in epoch milliseconds.
 */
public class TemporaryMedicalRecordInstrument implements android.os.Parcelable {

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

    public TemporaryMedicalRecordInstrument() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so adding, removing or swapping a field on only one side shifts every later value
     * into the wrong field; swapping memoTitle and memoStatus here, for example, would put the
     * timestamp into memoStatus.
     */
    protected TemporaryMedicalRecordInstrument(android.os.Parcel in) {
        memoID = in.readString();
        memoTitle = in.readString();
        memoStatus = in.readString();
        patientID = in.readString();
        patientName = in.readString();
        visitID = in.readString();
        creatorID = in.readString();
        creatorName = in.readString();
        createTime = in.readString();
        textContent = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(memoID);
        dest.writeString(memoTitle);
        dest.writeString(memoStatus);
        dest.writeString(patientID);
        dest.writeString(patientName);
        dest.writeString(visitID);
        dest.writeString(creatorID);
        dest.writeString(creatorName);
        dest.writeString(createTime);
        dest.writeString(textContent);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Must be public, static and named CREATOR, because the Parcelable contract has Android look
     * it up by that name to rebuild instances. newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<TemporaryMedicalRecordInstrument> CREATOR = new Creator<TemporaryMedicalRecordInstrument>() {
        @Override
        public TemporaryMedicalRecordInstrument createFromParcel(android.os.Parcel in) {
            return new TemporaryMedicalRecordInstrument(in);
        }

        @Override
        public TemporaryMedicalRecordInstrument[] newArray(int size) {
            return new TemporaryMedicalRecordInstrument[size];
        }
    };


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
        // Formats memoTitle, not createTime. A record whose title was set to plain text therefore
        // shows an empty string here, even when createTime holds a value.
        return com.drarodor.framework.common.tools.common.DateUtil.formatTimestamp(memoTitle,
                com.drarodor.framework.common.constant.DateFormatConstant.standardTimeFormatStr_mm);
    }
}
