/*
 * One category of external files as a pair of strings: codeId identifies it and codeName names it.
 * Both stay null until set.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 外来资料分类 (an item of HRD103006 data).
 */
public class FileClassBean implements java.io.Serializable {

    private String codeId;
    private String codeName;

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
