/*
 * Search arguments: the fields BaseNethosArgs carries, plus one keyword field, inputCode.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 过敏药物 / 过敏原搜索
 */
public class BaseAllergyArgs extends BaseNethosArgs {
    private String inputCode;//输入码（搜索关键字）

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }
}
