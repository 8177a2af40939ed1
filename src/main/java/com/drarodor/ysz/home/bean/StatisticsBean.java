package com.drarodor.ysz.home.bean;

/**
 * One cell of a home stat card: the count (or a word such as 无排班) under its title.
 */
public class StatisticsBean {
    private String title;
    private String count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
