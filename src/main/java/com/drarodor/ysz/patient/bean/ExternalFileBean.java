/*
 * Carries one external file entirely as text. fileString holds the whole content as Base64, so
 * callers decode it before writing or showing the file, and the complete file sits in memory as a
 * single string.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 外来资料文件 (HRD103005 data): name, MIME type and the Base64 content.
 */
public class ExternalFileBean implements java.io.Serializable {

    private String contentName;
    private String contentType;
    private String fileString;

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFileString() {
        return fileString;
    }

    public void setFileString(String fileString) {
        this.fileString = fileString;
    }
}
