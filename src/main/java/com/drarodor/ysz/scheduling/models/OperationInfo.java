/*
 * One surgery-history entry with a timestamp and a name. Its display getters return 未知 when the
 * date is 0 or the name is null or empty.
 */
package com.drarodor.ysz.scheduling.models;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

/**
 * 功能描述：手术史
 */
public class OperationInfo {


    private long operationDate;// 手术日期
    private String operationName;//手术名称

    public long getOperationDate() {
        return operationDate;
    }

    public String getOperationDateFormat() {
        if(operationDate == 0){
            return "未知";
        }
        // The timestamp reaches the formatter as its decimal string. The raw long is still
        // available from getOperationDate.
        return DateUtil.formatTimestamp(operationDate+"", "yyyy-MM-dd");
    }

    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
    }

    public String getOperationName() {
        // Null and empty names both become 未知, so this getter never returns an empty value.
        if(TextUtils.isEmpty(operationName)){
            return "未知";
        }
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
}
