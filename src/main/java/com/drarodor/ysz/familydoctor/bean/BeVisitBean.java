/*
 * Holds one row of the due-follow-up list: who the patient is (name, idCard, address) and which
 * questionnaire is due, given by questionnaireId with its display name. nextQueryTime is kept as
 * the server's text, so any date comparison or formatting is up to the caller.
 */
package com.drarodor.ysz.familydoctor.bean;

/**
 * 待随访 / 未服务 row (HRD104004): the patient, the questionnaire due and its next date.
 */
public class BeVisitBean {
    private String patientName;
    /**
     * idCard is the only patient identifier in this row. There is no patientId, while
     * GetQuestionListArgs takes both.
     */
    private String idCard;
    private String address;
    private String questionnaireId;
    private String questionnaireName;
    private String nextQueryTime;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    public void setQuestionnaireName(String questionnaireName) {
        this.questionnaireName = questionnaireName;
    }

    public String getNextQueryTime() {
        return nextQueryTime;
    }

    public void setNextQueryTime(String nextQueryTime) {
        this.nextQueryTime = nextQueryTime;
    }
}
