/*
 * Pairs an idCard string with a BaseArgs built with this class's fixed code. Unlike most args
 * classes here it has no herenId, and nothing checks the idCard format.
 */
package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetQuestionHistoryListArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD104005");
    private String idCard;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
