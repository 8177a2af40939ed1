/*
 * Pairs a question's text with the value filled in for it. Both are plain strings, so numeric and
 * chosen answers alike are kept as text.
 */
package com.drarodor.ysz.nurse.bean;

import java.io.Serializable;

/**
 * 产科护理文书中的一个问题及其填写值（分组名行只有值）
 */
public class QuestionBean implements Serializable {
    private String question;
    private String value;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
