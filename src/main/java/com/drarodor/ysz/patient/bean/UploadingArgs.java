/*
 * Request parameters for one uploaded file and its metadata. The constructor fixes the service
 * code in baseArgs, and every other field is a plain string that the caller fills in.
 * UploadingCache holds lists of these objects between ExternalFilePresenter and UploadingService,
 * so each file's content stays in memory until the next save replaces the batch.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 外来资料上传参数 (HRD103007): one file, Base64 encoded, with the patient, visit and doctor it belongs to.
 */
public class UploadingArgs implements java.io.Serializable {

    /**
     * Protected and without a setter: classes in this package and subclasses can reach it
     * directly, while other callers only read it through getBaseArgs.
     */
    protected BaseArgs baseArgs;

    private String patientId;
    private String doctorId;
    private String doctorName;
    private String visitNo;
    private String fileName;
    private String fileType;
    private String clinicCate;
    private String encounterNo;
    /**
     * Holds the whole file content as one string, so the object grows with the file. That is why
     * batches are kept in UploadingCache instead of being passed in an intent.
     */
    private String fileString;
    private String contentClass;
    private String contentDesc;

    public UploadingArgs() {
        // Set once per instance, so every upload built from this class goes out under the same
        // code whatever the file type or content class.
        baseArgs = new BaseArgs("HRD103007");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getClinicCate() {
        return clinicCate;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public String getFileString() {
        return fileString;
    }

    public void setFileString(String fileString) {
        this.fileString = fileString;
    }

    public String getContentClass() {
        return contentClass;
    }

    public void setContentClass(String contentClass) {
        this.contentClass = contentClass;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }
}
