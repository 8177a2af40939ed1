/*
 * Holds the request fields for cancelling a registration: the cancel flag, the registration id and
 * the id of the operator. It reuses the common arguments of BaseNethosArgs. It only stores and
 * returns values and checks none of them.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * @ClassName CancelRegistArgs
 * @Description 取消预约
 **/
public class CancelRegistArgs extends BaseNethosArgs {

    /**
     * Kept as a String, so any text value is passed through unchecked.
     */
    private String cancelFlag;
    private String registerId;
    private String operator;  //操作人id

    public String getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
