/*
 * Holds a doctor id and a workgroup type, carried with a BaseArgs built from a fixed code string.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取工作台组快捷方式参数
 *
 */
public class GetWorkSpaceArgs {

    private String docHisId;
    private String workgroupType;
    private BaseArgs baseArgs;

    public GetWorkSpaceArgs() {
        // docHisId defaults to "0" rather than null, so a caller that never sets it still sends a
        // value; workgroupType has no default.
        docHisId = "0";
        baseArgs = new BaseArgs("HRD102005");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public String getWorkgroupType() {
        return workgroupType;
    }

    public void setWorkgroupType(String workgroupType) {
        this.workgroupType = workgroupType;
    }
}
