package com.drarodor.ysz.bloodglucose.bean;

import java.util.List;

/**
 * <p><b>血糖数据结果</b></p>
 * The answer of HRD200038: one BloodChartBean per day, and the normal range (minValue, maxValue,
 * in mmol/L, as text) that the chart marks with limit lines.
 */
public class BloodGlucoseSubject {
    private List<BloodChartBean> list;
    private String minValue;
    private String maxValue;

    public List<BloodChartBean> getList() {
        return list;
    }

    public void setList(List<BloodChartBean> list) {
        this.list = list;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }
}
