/*
 * One row of the patient home list: either a heading or a label-and-value pair.
 */
package com.drarodor.ysz.nurse.models;

/**
 * 床卡患者主页列表的一行：parentTitle 不为空时是分组标题行，否则是“标题：数据”行
 */
public class NursePatientItemInfo {
    /**
     * Checking this field first decides the row kind. In a heading row, the other two fields may
     * stay null.
     */
    private String parentTitle;
    private String itemTitle;
    private String itemDate;

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemDate() {
        return itemDate;
    }

    public void setItemDate(String itemDate) {
        this.itemDate = itemDate;
    }
}
