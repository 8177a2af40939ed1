/*
 * Holds one whitelist record: patient id, record id, start and end as long timestamps, and an
 * isDelay flag. The time-string getters do not return stored text. Each call formats the longs
 * through DateUtil.formatTimestamp with the pattern "yyyy-MM-dd HH:mm:ss".
 */
package com.drarodor.ysz.yhwhitelist.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

public class WhiteListBean {

    private String patientId;
    private String recordId;
    private long startDateTime;
    private long endDateTime;
    private String startTimeStr;
    private String endTimeStr;
    private String dateTimeStr;
    private String isDelay;

    public String getStartTimeStr() {
        // Recomputed on each call and written into the field, so any value already in startTimeStr
        // is replaced.
        startTimeStr =  DateUtil.formatTimestamp(Long.toString(startDateTime),"yyyy-MM-dd HH:mm:ss");
        return startTimeStr;
    }

    public String getEndTimeStr() {
        endTimeStr = DateUtil.formatTimestamp(Long.toString(endDateTime),"yyyy-MM-dd HH:mm:ss");
        return endTimeStr;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     * Built from the two longs on each call. Both formatted sides present gives start + " 至 " +
     * end, one empty side gives the other side alone, and both empty gives "未知".
     */
    public String getDateTimeStr() {
        String ts = DateUtil.formatTimestamp(Long.toString(startDateTime),"yyyy-MM-dd HH:mm:ss");
        String te = DateUtil.formatTimestamp(Long.toString(endDateTime),"yyyy-MM-dd HH:mm:ss");

        if(!TextUtils.isEmpty(ts) && !TextUtils.isEmpty(te))
            return ts + " 至 " + te;
        else if(!TextUtils.isEmpty(ts) && TextUtils.isEmpty(te))
            return ts;
        else if(TextUtils.isEmpty(ts) && !TextUtils.isEmpty(te))
            return te;
        else
            return "未知";
    }

    public void setDateTimeStr(String dateTimeStr) {
        this.dateTimeStr = dateTimeStr;

    }

    /**
     * WhiteListAdapter treats "1" as expired. Any other value, null included, is shown with no
     * note.
     */
    public String getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(String isDelay) {
        this.isDelay = isDelay;
    }
}
