/*
 * Holds herenId, one labelId and paging values next to a BaseArgs built with this class's fixed
 * code. It takes a single label id, whereas CheckSignArgs and ModifyLabelArgs carry a label
 * string.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * getSignedListByLable接口的参数
 */

public class GetSignedListByLabelArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD120333");
    private String herenId;
    private String labelId;

    /**
     * As in GetSignListArgs, these ints default to 0 when never set, so both must be set to ask
     * for a non-zero page or size.
     */
    private int currentPage;
    private int pageSize;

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

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
