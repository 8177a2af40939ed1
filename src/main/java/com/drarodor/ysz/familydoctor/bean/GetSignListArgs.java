/*
 * Holds paging values, herenId, signStatus and idCard next to a BaseArgs built with this class's
 * fixed code. All values pass through the setters unchanged.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetSignListArgs {
    /**
     * The paging fields are primitive ints, so an instance whose setters were never called carries
     * 0 for both rather than null. A caller wanting a specific page and size must set both
     * explicitly.
     */
    private int currentPage;
    private int pageSize;
    private BaseArgs baseArgs = new BaseArgs("HRD120330");
    private String herenId;
    private String signStatus;
    private String idCard;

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

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
