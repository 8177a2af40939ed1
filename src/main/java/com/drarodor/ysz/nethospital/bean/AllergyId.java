/*
 * Composite key of an allergy record: an int allergy number plus a patient id string, which
 * default to 0 and null until set.
 */
package com.drarodor.ysz.nethospital.bean;

public class AllergyId {

    private int allergyNo;
    private String patientId;

    public int getAllergyNo() {
        return allergyNo;
    }

    public void setAllergyNo(int allergyNo) {
        this.allergyNo = allergyNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
