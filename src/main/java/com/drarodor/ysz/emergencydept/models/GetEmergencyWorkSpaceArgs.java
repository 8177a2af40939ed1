/*
 * Carries the request arguments for fetching the emergency workspace: shared base arguments plus a
 * workgroup type and a doctor id.
 */
package com.drarodor.ysz.emergencydept.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetEmergencyWorkSpaceArgs {
    private BaseArgs baseArgs;

    private String workgroupType;

    private String docHisId;

    /**
     * Every new instance starts with BaseArgs built from the fixed code "HRD102005" and a docHisId
     * of "0". Callers only need to set workgroupType, or override these defaults through the
     * setters.
     */
    public GetEmergencyWorkSpaceArgs() {
        baseArgs = new BaseArgs("HRD102005");
        docHisId = "0";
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
