/*
 * Plain holder for the list's paging numbers, with getters and setters and no checks. A field the
 * response leaves unset stays at Java's default of 0, and nothing here checks that pageIndex is
 * within totalPages.
 */
package com.drarodor.ysz.insurance.bean;

/**
 * 医保备案列表的分页信息（HRD200042 返回的 pager）。InsuranceListPresenter 以 totalPages 判断是否还有下一页。
 */
public class InsurancePager {

    private int pageIndex;

    private int pageSize;

    private int totalPages;

    private int totalCount;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
