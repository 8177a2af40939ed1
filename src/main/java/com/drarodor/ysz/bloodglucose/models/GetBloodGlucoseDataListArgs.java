/*
 * Holds the patient, visit and time window for the blood-glucose query, with a BaseArgs set to
 * HRD200038 by the constructor.
 */
package com.drarodor.ysz.bloodglucose.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * Arguments of the blood-glucose query HRD200038: the patient's visit and the time window
 * ("yyyy-MM-dd HH:mm:ss").
 */
public class GetBloodGlucoseDataListArgs {

    private BaseArgs baseArgs;
    private String patientId;
    private String visitNo;
    private String startTime;
    private String endTime;

    public GetBloodGlucoseDataListArgs() {
        // Each new instance gets its own BaseArgs for HRD200038.
        baseArgs = new BaseArgs("HRD200038");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    /**
     * Replacing the BaseArgs also replaces its API code, so a caller can send these fields under a
     * different code.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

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

    public String getStartTime() {
        return startTime;
    }

    /**
     * Sent as given. The start and end times are not checked for order or format here.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
