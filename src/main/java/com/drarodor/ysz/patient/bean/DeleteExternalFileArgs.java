/*
 * Request body for deleting one external data item by its id, carrying a BaseArgs built with a
 * fixed request code.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * Title: 删除外来资料请求
 *
 */
public class DeleteExternalFileArgs {

    private String externalDataId;
    /**
     * The request code is set when the object is built; a setBaseArgs call replaces the whole
     * BaseArgs, including that code.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD103008");

    public String getExternalDataId() {
        return externalDataId;
    }
    public void setExternalDataId(String externalDataId) {
        this.externalDataId = externalDataId;
    }
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }


}
