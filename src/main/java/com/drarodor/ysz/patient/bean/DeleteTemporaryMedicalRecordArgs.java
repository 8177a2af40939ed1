/*
 * Request body for deleting one memo by memoID, with a BaseArgs preset to its own request code.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * Title: 删除备忘录
 *
 */
public class DeleteTemporaryMedicalRecordArgs {

    private String memoID;
    /**
     * A setBaseArgs call replaces this preset BaseArgs and its code.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD210002");

    public String getMemoID() {
        return memoID;
    }
    public void setMemoID(String memoID) {
        this.memoID = memoID;
    }
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }


}
