/*
 * Holds one past questionnaire answer: the questionnaire's id and title, when it was answered, and
 * url, the page that shows the answers.
 */
package com.drarodor.ysz.familydoctor.bean;

/**
 * 随访历史（HRD104005）：one answered questionnaire and the page that shows it.
 */
public class HistoryVisitQuestionBean {
    private String questionnaireId;
    private String questionnaireTitle;
    /**
     * answerTime is kept as the server's text, with no parsing.
     */
    private String answerTime;
    /**
     * Stored exactly as received. Nothing in this class builds or alters the address.
     */
    private String url;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public void setQuestionnaireTitle(String questionnaireTitle) {
        this.questionnaireTitle = questionnaireTitle;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
