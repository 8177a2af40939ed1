/*
 * Returns the encounter number of the deleted record, so a caller can match the reply to its
 * request.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * 删除门诊病历（delete-outp-mr）的返回
 */
public class DelMrSubject {

    private String encounterNo;

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }
}
