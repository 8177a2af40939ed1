/*
 * Holds the three dead-record counts as strings: this month, this year and total.
 * DeadRecordFunctionCard fills it by parsing a response's data object with fastjson, which matches
 * the JSON keys to these property names.
 */
package com.drarodor.ysz.home.bean;

/**
 * 获取亡故信息
 */
public class DeadRecordInfo {
    private String thisMonthNumber;
    private String thisYearNumber;
    private String totalNumber;

    public String getThisMonthNumber() {
        return thisMonthNumber;
    }

    public void setThisMonthNumber(String thisMonthNumber) {
        this.thisMonthNumber = thisMonthNumber;
    }

    public String getThisYearNumber() {
        return thisYearNumber;
    }

    public void setThisYearNumber(String thisYearNumber) {
        this.thisYearNumber = thisYearNumber;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
}
