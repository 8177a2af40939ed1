/*
 * Names one document by patient, visit, docId and docType. These four match fields of an
 * ObsRecordBean row of the same names, so a caller can copy them straight from the selected row.
 */
package com.drarodor.ysz.nurse.models;

/**
 * 产科护理文书详情（HRD102226）的请求参数
 */
public class GetObsRecordDetailsArgs {
    private String patientId;
    private String visitNo;
    private String docId;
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

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
}
