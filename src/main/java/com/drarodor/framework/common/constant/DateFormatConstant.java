/*
 * Pattern strings for date formatters such as SimpleDateFormat: HH is the 24-hour clock, MM is the
 * month and mm is minutes.
 */
package com.drarodor.framework.common.constant;

/**
 * 常用日期格式
 */
public class DateFormatConstant {
    public static final String standardTimeFormatStr_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String standardTimeFormatStr_mm = "yyyy-MM-dd HH:mm";
    public static final String standardDateFormatStr = "yyyy-MM-dd";
    public static final String standardDateFormatStr_mmdd = "MM-dd";
}
