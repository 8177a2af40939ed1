/*
 * Composite key of a diagnosis record, combining the diagnosis number, type, encounter, patient
 * and visit identifiers; each field is set independently with no checks.
 */
package com.drarodor.ysz.nethospital.bean;

public class DiagnosisIdBean {

    /**
     * long, so diagnosis numbers beyond the int range are kept without overflow.
     */
    private long diagNo;
    private String diagType;
    private String encounterNo;
    /**
     * int here, unlike the String patient ids in AllergyId and MRDetailsBean.
     */
    private int patientId;
    private String visitNo;

    public long getDiagNo() {
        return diagNo;
    }

    public void setDiagNo(long diagNo) {
        this.diagNo = diagNo;
    }

    public String getDiagType() {
        return diagType;
    }

    public void setDiagType(String diagType) {
        this.diagType = diagType;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

}
