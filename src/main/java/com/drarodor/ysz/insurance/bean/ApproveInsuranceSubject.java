/*
 * Carries one record number string through a plain getter and setter.
 */
package com.drarodor.ysz.insurance.bean;

public class ApproveInsuranceSubject {
    private String recordNo;

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
}
