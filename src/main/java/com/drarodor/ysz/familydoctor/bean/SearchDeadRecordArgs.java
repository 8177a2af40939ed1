/*
 * Pairs herenId and a name string with a BaseArgs built with this class's fixed code. name is
 * stored as given with no trimming or empty check, so an empty name stays empty rather than
 * becoming null.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class SearchDeadRecordArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD120340");
    private String herenId;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
