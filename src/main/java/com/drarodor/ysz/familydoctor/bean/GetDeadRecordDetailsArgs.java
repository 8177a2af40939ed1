/*
 * Pairs herenId and deadId with a BaseArgs built with this class's fixed code. deadId matches the
 * same-named value that DeadRecordBean and DeadRecordDetails carry, so it can be copied from
 * either without conversion.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetDeadRecordDetailsArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD120341");
    private String herenId;
    private String deadId;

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

    public String getDeadId() {
        return deadId;
    }

    public void setDeadId(String deadId) {
        this.deadId = deadId;
    }
}
