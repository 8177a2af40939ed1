/*
 * Request body for deleting a ward memo: id picks the memo, and docHisId with docName record who
 * deletes it. All three are plain strings set by the caller and stay null until set.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 删除病区备忘录参数 (HRD10101102): the memo id and the doctor deleting it.
 */
public class DelMemoArgs implements java.io.Serializable {

    private String docHisId;
    private String docName;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
