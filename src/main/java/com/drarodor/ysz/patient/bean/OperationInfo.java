/*
 * Holds an operation's name and a numeric date stamp, and exposes that date as formatted day text.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

public class OperationInfo {

    /**
     * operationName 手术名称
     */

    private long operationDate;
    private String operationName;

    /**
     * The stamp is formatted as yyyy-MM-dd through DateUtil before it is checked. 未知 is returned
     * when the stored value is zero or when the formatter gives an empty result.
     */
    public String getOperationDate() {
        String formatTimestamp = DateUtil.formatTimestamp(operationDate + "", "yyyy-MM-dd");
        if (TextUtils.isEmpty(formatTimestamp) || operationDate == 0) {
            return "未知";
        } else {
            return formatTimestamp;
        }
    }

    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
}
