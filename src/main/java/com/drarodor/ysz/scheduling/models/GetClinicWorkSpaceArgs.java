/*
 * Request arguments for doctor workstation information. It holds a BaseArgs built with a fixed
 * code, the doctor id and the work group type.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 功能描述：获取医生工作站信息接口参数
 */
public class GetClinicWorkSpaceArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD102005");
    /**
     * Starts as 0 rather than null, so an unset doctor id still holds that string. workgroupType
     * has no default.
     */
    private String docHisId = "0";
    //组类型 ，0就诊，1会诊
    private String workgroupType;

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
