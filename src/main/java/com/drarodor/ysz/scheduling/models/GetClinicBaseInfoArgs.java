/*
 * Request arguments for a patient's clinic base information. It carries a BaseArgs built with a
 * fixed code, plus the patient id, outpatient number and visit number.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetClinicBaseInfoArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200007");
    private String patientId;
    private String outPatientNo;
    private String visitNo;

    public String getOutPatientNo() {
        return outPatientNo;
    }

    public void setOutPatientNo(String outPatientNo) {
        this.outPatientNo = outPatientNo;
    }

    public String getVisitNo() {
        // Null is replaced with an empty string and kept, so the field is never null after it has
        // been read. patientId and outPatientNo have no such default.
        if(visitNo == null){
            visitNo = "";
        }
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
