/*
 * One group of external files under a class name. contentList keeps the list it is given without a
 * copy, so changes made through the list that was passed in or the one returned show up on both
 * sides.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 外来资料按分类分组 (an item of HRD103004 data): the class name and its files.
 */
public class ExternalBeanSortByClass implements java.io.Serializable {

    private String contentClassName;
    private java.util.List<ExternalBean> contentList;

    public String getContentClassName() {
        return contentClassName;
    }

    public void setContentClassName(String contentClassName) {
        this.contentClassName = contentClassName;
    }

    public java.util.List<ExternalBean> getContentList() {
        return contentList;
    }

    public void setContentList(java.util.List<ExternalBean> contentList) {
        this.contentList = contentList;
    }
}
