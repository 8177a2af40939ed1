/*
 * Holds one glucose reading as a name, a text value and a timestamp in milliseconds, and converts
 * them into the numbers the chart plots.
 */
package com.drarodor.ysz.bloodglucose.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.tools.common.DateUtil;

/**
 * <p><b>血糖数据Bean</b></p>
 */
public class BloodGlucoseBean {
    private String dataName;// 数据名称
    private String dataValue; // 数据值
    private String formatDateStr; // 数据显示时间
    private long dateTime; // 数据时间
    private Long xValue = 0L; // 时间级数值

    public Long getxValue() {
        // Keeping only the time of day and re-parsing it on the fixed reference day puts every
        // reading on one shared day in seconds; for example, a reading at 08:30:00 lands 30600
        // seconds after that day's midnight. If formatting fails, the previous xValue is returned,
        // which starts at 0.
        String dateTimeStr = DateUtil.formatTimestamp(dateTime + "", "HH:mm:ss");
        if (!TextUtils.isEmpty(dateTimeStr)) {
            xValue = DateUtil.parseTimeMillis("1970-01-02 " + dateTimeStr, DateFormatConstant.standardTimeFormatStr_ss) / 1000;
        }
        return xValue;
    }

    public float getFormatValue() {
        float fValue = 0.0f;
        // A null or non-numeric value plots as 0 instead of throwing.
        try {
            fValue = Float.parseFloat(this.dataValue);
        } catch (Exception e) {
        }
        return fValue;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getFormatDateStr() {
        // Formatted once and cached. An empty result is stored as an empty string and retried on
        // the next call.
        if (TextUtils.isEmpty(formatDateStr)) {
            formatDateStr = DateUtil.formatTimestamp(dateTime + "", DateFormatConstant.standardDateFormatStr_mmdd);
            if (TextUtils.isEmpty(formatDateStr)) {
                formatDateStr = "";
            }
        }
        return formatDateStr;
    }
}
