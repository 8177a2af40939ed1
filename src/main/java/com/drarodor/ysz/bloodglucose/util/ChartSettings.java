/*
 * Keeps the start and end time strings in static fields behind a lazily created instance, so each
 * setter call overwrites the one shared pair.
 */
package com.drarodor.ysz.bloodglucose.util;

/**
 * <p><b>全局配置这个没啥用</b></p>
 */
public class ChartSettings {
    private static ChartSettings instance;

    private static String startTime;
    private static String endTime;

    public static ChartSettings getInstance() {
        if (instance == null) {
            instance = new ChartSettings();
        }
        return instance;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
