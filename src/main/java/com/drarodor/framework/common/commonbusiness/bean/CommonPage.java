package com.drarodor.framework.common.commonbusiness.bean;

/**
 * Paging of a list request and answer: the page asked for (currentPage, from 1), its size, and
 * the page after it (nextPage; 0 when there is none).
 */
public class CommonPage {

    private int currentPage;
    private int pageSize;
    private int nextPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }
}
