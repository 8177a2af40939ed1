/*
 * Request body for editing a memo: id selects the memo, content replaces its text, and picNum is
 * the picture count as a string, so a caller turns the number into text before setting it.
 * docHisId, docName and updateBy all describe the editor; the class keeps them separate and checks
 * none of them.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 修改病区备忘录参数 (HRD10101101): new text and picture count of a memo, and who changed it.
 */
public class ModifyMemoArgs implements java.io.Serializable {

    private String id;
    private String content;
    private String docHisId;
    private String docName;
    private String updateBy;
    private String picNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }
}
