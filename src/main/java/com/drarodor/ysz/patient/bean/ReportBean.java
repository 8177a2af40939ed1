/*
 * Holds one examination or test order, with its times kept as raw strings, and turns those times
 * into day text through DateUtil. Each Str getter except the exam getter's fallback path
 * recomputes its backing field and overwrites it on every call, so a value stored through the
 * matching setter is replaced the next time the getter runs. getCheckGroupTimeStr and
 * getTestGroupTimeStr choose which of these dates to show from resultStatus.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

public class ReportBean implements Serializable {

    private String enterDateTime;
    private String orderId;
    private String resultStatus;
    private String reportDateTime;
    private String doctor;
    private String emergencyIndicator;
    private String orderTxt;
    private String examDateTime;
    private String scheduledDateTime;
    private String scheduleAddress;
    private String enterDateTimeStr;
    private String reportDateTimeStr;
    private String examDateTimeStr;
    private boolean isFirstReport;

    private String isException;

    private String labClassCode;

    //检验检查状态名
    private String resultStatusName;



    public void setExamDateTimeStr(String examDateTimeStr) {
        this.examDateTimeStr = examDateTimeStr;
    }

    public String getScheduleAddress() {
        return scheduleAddress;
    }

    public void setScheduleAddress(String scheduleAddress) {
        this.scheduleAddress = scheduleAddress;
    }

    public String getScheduledDateTime() {
        return scheduledDateTime;
    }

    /**
     * Concatenating with an empty string turns a null scheduledDateTime into the text null before
     * it reaches the formatter. This pattern keeps hours and minutes, unlike the day-only getters
     * below.
     */
    public String getScheduledDateTimeFormat() {
        return DateUtil.formatTimestamp("" + scheduledDateTime, "yyyy-MM-dd HH:mm");
    }

    public void setScheduledDateTime(String scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;

    }

    public String getExamDateTime() {
        return examDateTime;
    }

    public void setExamDateTime(String examDateTime) {
        this.examDateTime = examDateTime;
    }

    public String getOrderTxt() {
        return orderTxt;
    }

    public void setOrderTxt(String orderTxt) {
        this.orderTxt = orderTxt;
    }

    public String getEmergencyIndicator() {
        return emergencyIndicator;
    }

    public void setEmergencyIndicator(String emergencyIndicator) {
        this.emergencyIndicator = emergencyIndicator;
    }

    /**
     * A null doctor is replaced with an empty string and stored, so from the first call on the
     * field is non-null, including when the object is serialized afterwards.
     */
    public String getDoctor() {
        if (doctor == null) {
            doctor = "";
        }
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getReportDateTime() {
        return reportDateTime;
    }

    public void setReportDateTime(String reportDateTime) {
        this.reportDateTime = reportDateTime;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReportDateTimeStr() {
        // Unlike the enter and exam getters, the raw reportDateTime is passed on as it is, null
        // included, and no fallback text is substituted.
        reportDateTimeStr = DateUtil.formatTimestamp(reportDateTime, "yyyy-MM-dd");
        return reportDateTimeStr;
    }

    /**
     * Only a non-empty examDateTime is formatted and stored. Otherwise 未知时间 is returned and
     * examDateTimeStr keeps whatever it held before.
     */
    public String getExamDateTimeStr() {
        if (!TextUtils.isEmpty(examDateTime)) {
            examDateTimeStr = DateUtil.formatTimestamp(examDateTime, "yyyy-MM-dd");
            return examDateTimeStr;
        }else {
            return "未知时间";
        }

    }

    /**
     * With resultStatus exactly 4 the exam date is shown, so a missing exam time shows 未知时间. Any
     * other status, null included, falls back to the entry date.
     */
    public String getCheckGroupTimeStr() {
        if ("4".equals(getResultStatus())) {
            return getExamDateTimeStr();
        }
        return getEnterDateTimeStr();
    }

    /**
     * Makes the same status check as getCheckGroupTimeStr, but status 4 picks the report date
     * instead of the exam date.
     */
    public String getTestGroupTimeStr() {
        if ("4".equals(getResultStatus())) {
            return getReportDateTimeStr();
        }
        return getEnterDateTimeStr();
    }

    public void setReportDateTimeStr(String reportDateTimeStr) {
        this.reportDateTimeStr = reportDateTimeStr;
    }

    public String getEnterDateTime() {
        return enterDateTime;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public String getEnterDateTimeStr() {
        // The empty-string concatenation sends a null enterDateTime to the formatter as the text
        // null.
        enterDateTimeStr = DateUtil.formatTimestamp(enterDateTime + "", "yyyy-MM-dd");
        return enterDateTimeStr;
    }

    public void setEnterDateTimeStr(String enterDateTimeStr) {
        this.enterDateTimeStr = enterDateTimeStr;
    }

    public boolean isFirstReport() {
        return isFirstReport;
    }

    public void setFirstReport(boolean firstReport) {
        isFirstReport = firstReport;
    }

    public String getIsException() {
        return isException;
    }

    public void setIsException(String isException) {
        this.isException = isException;
    }

    public String getLabClassCode() {
        return labClassCode;
    }

    public void setLabClassCode(String labClassCode) {
        this.labClassCode = labClassCode;
    }

    /**
     * Returns an empty string for a null or empty status name, so views can bind it directly.
     */
    public String getResultStatusName() {
        if(TextUtils.isEmpty( resultStatusName)){
            return "";
        }else {
            return resultStatusName;
        }
    }

    public void setResultStatusName(String resultStatusName) {
        this.resultStatusName = resultStatusName;
    }
}
