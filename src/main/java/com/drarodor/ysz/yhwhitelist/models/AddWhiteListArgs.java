/*
 * The base arguments are created with code HRD200040 and have no setter; the three text fields
 * start null and are filled through setters before the object is sent.
 */
package com.drarodor.ysz.yhwhitelist.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 新增白名单的请求参数：患者ID与起止时间（格式化后的文本，按原样发送）
 */
public class AddWhiteListArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD200040");
    private String patientId;
    /**
     * Nothing here checks that the start comes before the end.
     */
    private String startDateTime;
    private String endDateTime;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }
}
