/*
 * Builds the request for a patient's follow-up questionnaire list. baseArgs is fixed to HRD104001
 * and has no setter.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 随访问卷列表（HRD104001）：the patient by id card (and patientId).
 */
public class GetQuestionListArgs {
    /**
     * Created with the field, so every instance is already tied to this request code before any
     * setter runs.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD104001");
    private String idCard;
    private String patientId;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
