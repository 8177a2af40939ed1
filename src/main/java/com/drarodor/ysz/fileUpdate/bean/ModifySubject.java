/*
 * Keeps only docId from the add/change/delete response. No other result field is read.
 */
package com.drarodor.ysz.fileUpdate.bean;

/**
 * 新增/修改/删除病历文件（HRD103012）的返回：所操作的文档ID。
 */
public class ModifySubject {

    private String docId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}
