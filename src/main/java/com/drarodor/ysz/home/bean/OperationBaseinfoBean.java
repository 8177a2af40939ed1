/*
 * Holds three operation counts as strings (today, tomorrow and this week);
 * OperationArrangeFunctionCard copies them into its own fields and shows null ones as empty text.
 */
package com.drarodor.ysz.home.bean;

public class OperationBaseinfoBean {
    private String todayNum;
    private String tomorrowNum;
    private String weekNum;

    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public String getTomorrowNum() {
        return tomorrowNum;
    }

    public void setTomorrowNum(String tomorrowNum) {
        this.tomorrowNum = tomorrowNum;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }
}
