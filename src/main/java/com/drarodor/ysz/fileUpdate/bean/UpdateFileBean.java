/*
 * Holds one uploaded medical-record document row as Strings: its ids and title, the front and back
 * image addresses, the document type, who created and last handled it, and the patient visit it
 * belongs to. Being Serializable lets the whole row pass through a Bundle to the edit page.
 */
package com.drarodor.ysz.fileUpdate.bean;

import java.io.Serializable;

/**
 * 一份已上传的病历文档（HRD103011 列表的一行）：正反面图片地址、文档类型、创建人与操作时间。
 * 作为 Serializable 放进 Bundle（"updateFileBean"）传给 UpdatedFileEditActivity。
 */
public class UpdateFileBean implements Serializable {

    /**
     * Fixed at 1L, so an instance serialized into a Bundle can still be read back after edits to
     * the class, as long as the field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String docID; //文档ID
    private String docSetID; //文书集ID
    private String docTitle; //文档名称
    /**
     * frontFileUrl and backFileUrl hold remote addresses, while ProcessFile and AddDelMotifyArgs
     * carry image content as Base64.
     */
    private String frontFileUrl; //正面图片地址
    private String backFileUrl; //反面图片地址
    /**
     * A String flag, so callers compare it with "1" or "0" instead of parsing it. Any other value,
     * null included, matches neither.
     */
    private String isCustomsize; //1 自定义文档，0 仪器文档
    private String docTypeId;
    private String docTypeName;
    /**
     * creatorID holds an employee id, while operatorName holds a display name. Comparing the
     * current user with the creator therefore needs the id, not operatorName.
     */
    private String creatorID; //创建人（员工ID）
    private String operatorName; //操作人
    private String oepratorTimeStr; //操作时间
    private String patientID;
    private String patientName;
    private String visitID; //就诊号

    public String getDocID() {
        return docID;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public String getDocSetID() {
        return docSetID;
    }

    public void setDocSetID(String docSetID) {
        this.docSetID = docSetID;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getFrontFileUrl() {
        return frontFileUrl;
    }

    public void setFrontFileUrl(String frontFileUrl) {
        this.frontFileUrl = frontFileUrl;
    }

    public String getBackFileUrl() {
        return backFileUrl;
    }

    public void setBackFileUrl(String backFileUrl) {
        this.backFileUrl = backFileUrl;
    }

    public String getIsCustomsize() {
        return isCustomsize;
    }

    public void setIsCustomsize(String isCustomsize) {
        this.isCustomsize = isCustomsize;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getCreatorID() {
        return creatorID;
    }

    public void setCreatorID(String creatorID) {
        this.creatorID = creatorID;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOepratorTimeStr() {
        return oepratorTimeStr;
    }

    public void setOepratorTimeStr(String oepratorTimeStr) {
        this.oepratorTimeStr = oepratorTimeStr;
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
}
