/*
 * Request body for saving a temporary medical record. The no-arg constructor tags each instance
 * with its service code through a BaseArgs, and callers fill the patient, visit, author and
 * content fields by setters before the object is serialized and sent.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 保存临时病历参数 (HRD210001): the record text with the patient, visit and author it belongs to.
 */
public class AddMedicalRecordDataArgs implements java.io.Serializable {

    /**
     * Created once in the constructor and never reassigned in this class. With no setter, the
     * service code can change only through the BaseArgs object itself or a subclass, since the
     * field is protected.
     */
    protected BaseArgs baseArgs;

    private String memoTitle;
    private String patientID;
    private String patientName;
    private String visitID;
    private String creatorID;
    private String creatorName;
    private String textContent;
    private String mediaContent;
    private String mediaType;

    public AddMedicalRecordDataArgs() {
        // The code passed here is fixed for the class, so every instance built by this constructor
        // targets the same service; all other fields stay null until set.
        baseArgs = new BaseArgs("HRD210001");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getMemoTitle() {
        return memoTitle;
    }

    public void setMemoTitle(String memoTitle) {
        this.memoTitle = memoTitle;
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

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
