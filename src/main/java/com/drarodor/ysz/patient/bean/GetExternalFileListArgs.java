/*
 * Pairs a visit number with a BaseArgs that the constructor builds from a fixed code string; both
 * are plain get/set properties and visitNo starts as null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetExternalFileListArgs {

    private String visitNo;
    private BaseArgs baseArgs;

    public GetExternalFileListArgs() {
        baseArgs = new BaseArgs("HRD103004");
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }
}
