/*
 * Holds searchType, selectTimeDesc, paging values and docHerenId next to a BaseArgs built with
 * this class's fixed code. All of them are Strings passed through unchanged, with no validation.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetBeVisitArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD104004");
    private String searchType;

    private String selectTimeDesc;
    /**
     * pageSize and pageIndex are Strings here, unlike the int paging fields of GetSignListArgs.
     * Unset values are null rather than 0, and the caller must supply numeric text such as "20".
     */
    private String pageSize;
    private String pageIndex;
    private String docHerenId;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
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

    public String getSelectTimeDesc() {
        return selectTimeDesc;
    }

    public void setSelectTimeDesc(String selectTimeDesc) {
        this.selectTimeDesc = selectTimeDesc;
    }

    public String getDocHerenId() {
        return docHerenId;
    }

    public void setDocHerenId(String docHerenId) {
        this.docHerenId = docHerenId;
    }
}
