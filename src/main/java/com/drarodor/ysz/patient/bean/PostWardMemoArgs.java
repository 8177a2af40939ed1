/*
 * Request body for posting a new ward memo. The constructor stamps the service code into a
 * BaseArgs, and callers set who posts the memo (herenId, docHisId, docName, createdBy), which
 * patient it is for, and the content with its mimeType. Every field is a string, so duration is
 * sent as text too, and nothing here checks it against the content.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 添加病区备忘录参数 (HRD101011).
 */
public class PostWardMemoArgs implements java.io.Serializable {

    /**
     * Set only in the constructor and given no setter, so each instance keeps the code it was
     * built with unless a subclass, which can reach this protected field, replaces it.
     */
    protected BaseArgs baseArgs;

    private String herenId;
    private String docHisId;
    private String patientId;
    private String mimeType;
    private String content;
    private String createdBy;
    private String duration;
    private String docName;

    public PostWardMemoArgs() {
        baseArgs = new BaseArgs("HRD101011");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }
}
