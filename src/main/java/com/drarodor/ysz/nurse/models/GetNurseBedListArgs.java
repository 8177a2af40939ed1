/*
 * Holds the query fields for a nurse bed list request as plain mutable strings. Every field starts
 * null, and no setter validates or converts its value, so callers supply all formatting.
 */
package com.drarodor.ysz.nurse.models;

public class GetNurseBedListArgs {
    private String deptCode;
    private String appId;
    private String bedStatus;
    /**
     * Page size and index are kept as text rather than ints, so callers must convert numbers to
     * strings before setting them.
     */
    private String pageSize;
    private String pageIndex;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBedStatus() {
        return bedStatus;
    }

    public void setBedStatus(String bedStatus) {
        this.bedStatus = bedStatus;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
