/*
 * Plain holder for one diagnosis result. The diagnosis, its description and its date are all
 * strings, passed through getters and setters with no conversion.
 */
package com.drarodor.ysz.scheduling.models;

/**
 * 功能描述：诊断信息查询
 */
public class DiagnosticInfoBean {
    private String diagnosis;
    private String diagnosisDescr;
    /**
     * Kept exactly as received. No date formatting is applied here.
     */
    private String diagnosisDate;

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDiagnosisDescr() {
        return diagnosisDescr;
    }

    public void setDiagnosisDescr(String diagnosisDescr) {
        this.diagnosisDescr = diagnosisDescr;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }
}
