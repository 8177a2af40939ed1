/*
 * Selects documents by patient, visit and docType. All three are strings left null until set, and
 * each is sent as given.
 */
package com.drarodor.ysz.nurse.models;

/**
 * 产科护理文书列表（HRD102225）的请求参数
 */
public class GetObsRecordListArgs {
    private String patientId;
    private String visitNo;
    /**
     * docType has the same field name as the one an ObsRecordBean row carries.
     */
    private String docType;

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

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
}
