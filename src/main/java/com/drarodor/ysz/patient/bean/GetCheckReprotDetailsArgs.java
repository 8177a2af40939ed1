/*
 * Request arguments for check report details: the check order id, plus a BaseArgs built for each
 * instance from its own fixed code, which setBaseArgs may replace.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetCheckReprotDetailsArgs {

    private BaseArgs baseArgs = new BaseArgs("HRD102215");
    private String orderId;// 检查单号 orderId

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
