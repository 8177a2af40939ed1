/*
 * Holds one dicomId plus a BaseArgs that the constructor builds from a fixed code string; both
 * accessors store and return values as given, and dicomId is null until set.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取检查报告图像参数
 */
public class GetReportImgArgs {
    private String dicomId;
    private BaseArgs baseArgs;

    public GetReportImgArgs() {
        baseArgs = new BaseArgs("HRD10221602");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getDicomId() {
        return dicomId;
    }

    public void setDicomId(String dicomId) {
        this.dicomId = dicomId;
    }
}
