/*
 * Gathers the list query's values in String fields, each with a plain getter and setter and no
 * checks or defaults, so any field a caller never sets is null when the object is passed on.
 */
package com.drarodor.ysz.orderPerform.models;

/**
 * 执行列表查询参数（HRD200048），PerformListPresenterImpl 填写，PerformService 放进 CommonBaseArgs
 */
public class GetPerformListArgs {
    private String branchHosp;//院区
    private String docHisId;//医生his号
    private String deptId;//科室
    private String searchContent;//搜索内容
    private String status;//执行状态
    private String startTime;//开始时间 yyyy-MM-dd HH:mm:ss
    private String endTime;//结束时间
    /**
     * Page index and page size are strings as well, so a caller turns its numbers into text before
     * setting them; nothing here checks that the text is numeric, positive or within any range.
     */
    private String pageIndex;
    private String pageSize;

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Stores the text exactly as given: the format noted on the field is not enforced anywhere in
     * this class, and endTime carries no format note of its own.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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
