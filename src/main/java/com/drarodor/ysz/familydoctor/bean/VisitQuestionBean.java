/*
 * A data holder for one questionnaire entry. It keeps the questionnaire's URL, whether it has been
 * recorded, its type code and name, its id, title and sort number, all as strings, plus an int
 * viewType. The class holds no logic, and setViewType stores whatever int it is given.
 */
package com.drarodor.ysz.familydoctor.bean;

public class VisitQuestionBean {
    /**
     * parentView and subView are two distinct fixed ints; nothing in this class ties them to
     * viewType or ever sets viewType to either one.
     */
    public static final int parentView = 44;

    public static final int subView = 55;

    private String baseUrl;             // 问卷Url
    private String ifRegister;          // 是否录过此问卷
    private String questionnaireTypeCode;
    private String questionnaireTypeName;
    private String questionnaireId;
    private String questionnaireTitle;
    /**
     * sortNo is a String, so any ordering by it compares text unless the caller parses it first;
     * as text, "10" sorts before "9".
     */
    private String sortNo;
    /**
     * Stays 0 until it is set, and 0 matches neither parentView nor subView.
     */
    private int viewType;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getIfRegister() {
        return ifRegister;
    }

    public void setIfRegister(String ifRegister) {
        this.ifRegister = ifRegister;
    }

    public String getQuestionnaireTypeCode() {
        return questionnaireTypeCode;
    }

    public void setQuestionnaireTypeCode(String questionnaireTypeCode) {
        this.questionnaireTypeCode = questionnaireTypeCode;
    }

    public String getQuestionnaireTypeName() {
        return questionnaireTypeName;
    }

    public void setQuestionnaireTypeName(String questionnaireTypeName) {
        this.questionnaireTypeName = questionnaireTypeName;
    }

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

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
