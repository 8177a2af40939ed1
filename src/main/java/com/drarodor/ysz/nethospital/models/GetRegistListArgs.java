/*
 * Request for one page of the doctor's registrations, filtered by state and by a date range.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 医生的挂号列表（out-regist/doc-id）：按挂号状态与日期查询，分页
 */
public class GetRegistListArgs extends BaseNethosArgs {
    private String startDate;//开始日期
    private String endDate;//结束日期
    /**
     * This is a primitive int, so an unset value is 0, the same as VisitStatus.UNHANDLE.
     */
    private int regState;//挂号状态，见 VisitStatus
    /**
     * Stays null until set, so a request built without it carries no paging.
     */
    private CommonPage pageParam;//分页参数

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getRegState() {
        return regState;
    }

    public void setRegState(int regState) {
        this.regState = regState;
    }

    public CommonPage getPageParam() {
        return pageParam;
    }

    public void setPageParam(CommonPage pageParam) {
        this.pageParam = pageParam;
    }
}
