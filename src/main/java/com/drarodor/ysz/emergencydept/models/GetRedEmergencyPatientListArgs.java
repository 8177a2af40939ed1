/*
 * Carries the query shared by the red-zone and yellow-zone patient lists: the doctor, the
 * workspace appId, the tab scope, the search text and paging, all as Strings. No field names the
 * zone, so the same args object serves both list requests.
 */
package com.drarodor.ysz.emergencydept.models;

/**
 * 红区 / 黄区患者列表参数（HRD200036、HRD200051 的 args）：scope 01~04 为 本科/本区/本组/本人 等页签范围，inputValue 为搜索词
 */
public class GetRedEmergencyPatientListArgs {
    private String doctorHisId;
    private String appId;
    private String scope;
    private String inputValue;
    /**
     * Paging is sent as text, for example "1" and "20". This class does no range check, so any
     * value reaches the request as it was set.
     */
    private String pageIndex;
    private String pageSize;

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
