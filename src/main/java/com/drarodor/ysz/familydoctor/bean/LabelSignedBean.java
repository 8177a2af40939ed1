/*
 * Extends SignBean with extra per-entry strings (exceptionData, dmData, hbdData, signStatus,
 * signTime, masterName, masterIdCard) and is marked Serializable. Only getSignTime does any work:
 * it formats the stored time for display on each call, while the setter keeps the raw value.
 */
package com.drarodor.ysz.familydoctor.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

public class LabelSignedBean extends SignBean implements Serializable{

    private String exceptionData;
    private String dmData;
    private String hbdData;
    private String signStatus;
    private String signTime;
    private String masterName;
    private String masterIdCard;

    public String getExceptionData() {
        return exceptionData;
    }

    public void setExceptionData(String exceptionData) {
        this.exceptionData = exceptionData;
    }

    public String getDmData() {
        return dmData;
    }

    public void setDmData(String dmData) {
        this.dmData = dmData;
    }

    public String getHbdData() {
        return hbdData;
    }

    public void setHbdData(String hbdData) {
        this.hbdData = hbdData;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignTime() {
        // Formats with the standardTimeFormatStr_ss pattern. When the helper returns null or
        // empty, it returns the fixed text 未知 (unknown) instead of the raw value. This differs
        // from DeadRecordBean.getDeadTime, so a stored value the helper cannot turn into text is
        // never returned.
        String mySignTime = DateUtil.formatTimestamp(signTime, DateFormatConstant.standardTimeFormatStr_ss);
        if (TextUtils.isEmpty(mySignTime)) {
            return "未知";
        } else {
            return mySignTime;
        }
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMasterIdCard() {
        return masterIdCard;
    }

    public void setMasterIdCard(String masterIdCard) {
        this.masterIdCard = masterIdCard;
    }
}
