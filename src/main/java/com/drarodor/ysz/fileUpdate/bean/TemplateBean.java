/*
 * Holds one template entry from the template list call: a display name, a type ID and the
 * isCustomsize flag, exposed through plain getters and setters. TemplateAdapter shows docTypeName
 * as each row's title.
 */
package com.drarodor.ysz.fileUpdate.bean;

public class TemplateBean {

    private String docTypeName;
    private String docTypeId;//docTypeId文档类型Id
    private String isCustomsize;

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getIsCustomsize() {
        return isCustomsize;
    }

    public void setIsCustomsize(String isCustomsize) {
        this.isCustomsize = isCustomsize;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }
}
