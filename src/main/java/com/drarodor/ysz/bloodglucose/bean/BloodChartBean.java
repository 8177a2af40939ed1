/*
 * Groups the glucose readings of one day into one chart line. The day is held as a yyyy-MM-dd
 * string, and the presenter uses the position to pick the line's color.
 */
package com.drarodor.ysz.bloodglucose.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p><b>数据Bean</b></p>
 */
public class BloodChartBean {
    private String label;
    private List<BloodGlucoseBean> dataList = new ArrayList<>();
    private String gluDate;
    private int beanPosition;

    public int getBeanPosition() {
        return beanPosition;
    }

    public void setBeanPosition(int beanPosition) {
        this.beanPosition = beanPosition;
    }

    public String getLabel() {
        // Rebuilt from gluDate on every call, so it reflects the current date in MM/dd form.
        label = DateUtil.reformatDate(gluDate, "yyyy-MM-dd", "MM/dd");
        return label;
    }

    public List<BloodGlucoseBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<BloodGlucoseBean> dataList) {
        this.dataList = dataList;
    }

    public String getGluDate() {
        return gluDate;
    }

    public void setGluDate(String gluDate) {
        this.gluDate = gluDate;
    }

    public void addBloodGlucoseBean(BloodGlucoseBean bloodGlucoseBean) {
        // Null readings are dropped, so every element of the list can be turned into a chart
        // point.
        if (bloodGlucoseBean != null) {
            dataList.add(bloodGlucoseBean);
        }
    }

}
