/*
 * One code-and-name pair from a dictionary list. It is Serializable, so it can travel in an Intent
 * or Bundle extra as is.
 */
package com.drarodor.ysz.nethospital.bean;

import java.io.Serializable;

/**
 * 字典项：过敏类型、过敏原等（编码与名称）。过敏类型按 codeId 分页，每页带着它的字典项（Serializable）。
 */
public class BaseDictBean implements Serializable {

    private String codeId;//编码
    private String codeName;//名称

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
