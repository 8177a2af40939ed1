/*
 * Builds the request that adds, changes or deletes one medical-record document. baseArgs is fixed
 * to HRD103012, operateType picks the action, and the other String fields describe the patient,
 * doctor, visit and document. Patient, doctor and visit values match what UserInfoHolder stores,
 * and docTypeId with docTypeName match the fields of the same names in UpdateFileBean. Nothing
 * here checks that the fields a chosen action needs have been set.
 */
package com.drarodor.ysz.fileUpdate.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 新增/修改/删除病历文件参数（HRD103012）。operateType "1" 新增，"2" 修改，"3" 删除；正反面图片为 Base64 字符串。
 */
public class AddDelMotifyArgs {

    /**
     * Created with the field and given no setter, so every instance sends this request code.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD103012");

    private String patientId;
    private String patientName;
    /**
     * Uses the same "1" for custom and "0" for instrument flag as UpdateFileBean.isCustomsize.
     */
    private String isCustomsize;
    private String doctorId;
    private String doctorName;
    /**
     * visitId and visitNo are sent as two separate values, just as UserInfoHolder keeps them
     * apart.
     */
    private String visitId;
    private String visitNo;
    private String fileType;
    /**
     * Names the document to change or delete. The server's reply returns the affected id in
     * ModifySubject.docId.
     */
    private String docId;
    private String docTitle;
    /**
     * frontFileString and backFileString take Base64 image text, the same form as
     * ProcessFile.fileContent, not a file path like ProcessFile.filePath.
     */
    private String frontFileString;
    private String backFileString;
    /**
     * Text, not an int: an action number must be set as "1", "2" or "3", for example through
     * String.valueOf.
     */
    private String operateType;
    private String docTypeId;
    private String docTypeName;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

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

    public String getIsCustomsize() {
        return isCustomsize;
    }

    public void setIsCustomsize(String isCustomsize) {
        this.isCustomsize = isCustomsize;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getFrontFileString() {
        return frontFileString;
    }

    public void setFrontFileString(String frontFileString) {
        this.frontFileString = frontFileString;
    }

    public String getBackFileString() {
        return backFileString;
    }

    public void setBackFileString(String backFileString) {
        this.backFileString = backFileString;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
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
}
