/*
 * Builds the document-list query for one visit, given by patientId, visitNo and visitType, with
 * visitTime sent as text. baseArgs is fixed to HRD103011 and has no setter. searchType decides
 * which of the two lists comes back.
 */
package com.drarodor.ysz.fileUpdate.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 病历文件列表查询参数（HRD103011）。searchType "1" 已上传文档，"2" 可关联的病历文书。
 */
public class GetUpdateListArgs {

    private BaseArgs baseArgs = new BaseArgs("HRD103011");

    private String patientId;
    private String visitNo;
    private String visitType;
    /**
     * Passed through as text, so a value in any other layout reaches the request unchanged.
     */
    private String visitTime; //yyyy-MM-dd HH:mm:ss
    /**
     * A String, so the two list kinds are asked for as "1" or "2", not as numbers.
     */
    private String searchType;

    public BaseArgs getBaseArgs() {
        return baseArgs;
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

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
