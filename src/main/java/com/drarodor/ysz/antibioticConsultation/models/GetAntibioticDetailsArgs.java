/*
 * Request arguments for a detail query: patient, status, order and start date as text, plus a
 * BaseArgs made with the fixed code HRD200012. Each new instance gets its own BaseArgs, and
 * setBaseArgs swaps it out.
 */
package com.drarodor.ysz.antibioticConsultation.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

//获取抗菌药物详情
public class GetAntibioticDetailsArgs {
    private String patientId;
    private String procStatus;
    private String orderId;
    private String startDate;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getProcStatus() {
        return procStatus;
    }

    public void setProcStatus(String procStatus) {
        this.procStatus = procStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Initialized when the object is created, before any setter runs; setBaseArgs can replace it,
     * including with null.
     */
    private  BaseArgs baseArgs = new BaseArgs("HRD200012");

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }
}
