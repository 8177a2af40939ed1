/*
 * Plain holder for one memo read from the HRD101010 result. All four fields are strings that stay
 * null until set, and it is Serializable so it can be put into a Bundle or an Intent extra.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 病区备忘录 (an item of HRD101010 data): id, text, author and the date string the server gives.
 */
public class WardMemo implements java.io.Serializable {

    private String id;
    private String content;
    private String createdBy;
    /**
     * The property name is getDateStr, so its accessors become getGetDateStr and setGetDateStr,
     * and renaming the field renames the property.
     */
    private String getDateStr;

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

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getGetDateStr() {
        return getDateStr;
    }

    public void setGetDateStr(String getDateStr) {
        this.getDateStr = getDateStr;
    }
}
