/*
 * Pairs herenId and signId with a BaseArgs built with this class's fixed code. signId is the
 * same-named value that CheckSignArgs and ModifyLabelArgs carry, and no field is validated.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * getSignedDetails接口的参数
 */

public class GetSignedDetailsArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD120335");
    private String herenId;
    private String signId;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }
}
