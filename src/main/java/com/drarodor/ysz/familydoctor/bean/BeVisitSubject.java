/*
 * Pairs a list of BeVisitBean entries with one questionUrl string. Both are plain fields that stay
 * null until set, and the list is stored and returned by reference.
 */
package com.drarodor.ysz.familydoctor.bean;

import java.util.List;

public class BeVisitSubject {

    private List<BeVisitBean> recordResultList;
    private String questionUrl;
    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public List<BeVisitBean> getRecordResultList() {
        return recordResultList;
    }

    public void setRecordResultList(List<BeVisitBean> recordResultList) {
        this.recordResultList = recordResultList;
    }
}
