/*
 * Pairs herenId, signId and a label value with a BaseArgs built with this class's fixed code. All
 * three are plain Strings, set and returned unchanged.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * modifyLable接口的参数
 */

public class ModifyLabelArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD120332");
    private String herenId;
    private String signId;
    /**
     * Same name and type as CheckSignArgs.label, so a value can be copied between the two without
     * conversion.
     */
    private String label;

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }
}
