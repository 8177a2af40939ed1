/*
 * Bundles an MRDetailsBean (outpMr) with a visit number, an encounter count, and allergy and
 * diagnosis lists. Each part is set independently and may be null; nothing here keeps the lists
 * consistent with the record.
 */
package com.drarodor.ysz.nethospital.bean;

import java.util.List;

public class MRDetailSubject {
    private MRDetailsBean outpMr;
    private String visitNo;
    /**
     * An int, so it reads 0 when never set.
     */
    private int encounterTimes;
    /**
     * Lists are stored by reference and may be null rather than empty.
     */
    private List<AllergyBean> patientAllergyList;
    private List<DiagnosisBean> diagnosisList;

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public int getEncounterTimes() {
        return encounterTimes;
    }

    public void setEncounterTimes(int encounterTimes) {
        this.encounterTimes = encounterTimes;
    }

    public MRDetailsBean getOutpMr() {
        return outpMr;
    }

    public void setOutpMr(MRDetailsBean outpMr) {
        this.outpMr = outpMr;
    }

    public List<DiagnosisBean> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public List<AllergyBean> getPatientAllergyList() {
        return patientAllergyList;
    }

    public void setPatientAllergyList(List<AllergyBean> patientAllergyList) {
        this.patientAllergyList = patientAllergyList;
    }
}
