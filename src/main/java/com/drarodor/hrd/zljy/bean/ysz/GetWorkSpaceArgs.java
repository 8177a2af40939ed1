/*
 * Request holder for a workspace lookup: the constructor builds its BaseArgs from
 * ApiCodes.CODE_HRD102005, and the caller sets workgroupType and, optionally, docHisId, both
 * stored unchanged.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.hrd.zljy.common.ApiCodes;

/**
 * 工作空间
 */
public class GetWorkSpaceArgs {
    private BaseArgs baseArgs;

    /**
     * app类型
     */
    private String workgroupType;
    /**
     * doctorId,默认传0
     */
    private String docHisId= "0";

    public GetWorkSpaceArgs(){
        baseArgs = new BaseArgs(ApiCodes.CODE_HRD102005);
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
