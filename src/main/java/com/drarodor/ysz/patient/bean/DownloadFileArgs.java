/*
 * Request arguments for one file download. externalDataId names the file, and each instance builds
 * its own BaseArgs from a fixed code, which setBaseArgs may replace.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class DownloadFileArgs {


    private String externalDataId;//文件标识
    private BaseArgs baseArgs = new BaseArgs("HRD103005");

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
