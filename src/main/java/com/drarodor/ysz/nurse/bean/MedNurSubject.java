/*
 * Groups MedNurBean records under one date for grouped display; the date getter never returns
 * null, while the list getter can.
 */
package com.drarodor.ysz.nurse.bean;

import java.util.List;

/**
 * 用来分组展示的数据
 */
public class MedNurSubject {

    private String groupDate;   //分组日期
    private List<MedNurBean> medNurList;   //生命体征列表

    public String getGroupDate() {
        // A null date is replaced by "" and stored, so this and later reads return "" and not
        // null.
        if (groupDate == null) {
            groupDate = "";
        }
        return groupDate;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public List<MedNurBean> getMedNurList() {
        return medNurList;
    }

    public void setMedNurList(List<MedNurBean> medNurList) {
        this.medNurList = medNurList;
    }
}
