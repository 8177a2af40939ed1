/*
 * A Serializable data holder for one signed member, the element type of the list that
 * SignRepository.getSignMemberList returns. Both timestamps are stored as longs and exposed as
 * formatted strings, but only getCreateTime falls back to "未知" when formatting gives an empty
 * result.
 */
package com.drarodor.ysz.familydoctor.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

public class SignMemberBean implements Serializable {
    private String address;
    private String comboName;
    private long createTime;
    private String mastarIdCard;
    private String masterName;
    private String patName;
    /**
     * signId is held as a Number, not a String or a long, so callers convert it themselves, for
     * example with toString or longValue.
     */
    private Number signId;
    private long signTime;

    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getSignTime() {
        return signTime;
    }

    /**
     * Uses DateFormatConstant.standardTimeFormatStr_ss, whereas SignDetailBean.getSignTimeFormat
     * spells out its own pattern.
     */
    public String getSignTimeFormat(){
        return DateUtil.formatTimestamp(signTime+"",DateFormatConstant.standardTimeFormatStr_ss);
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    private String signFlag;

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Same formatting and "未知" fallback as SignDetailBean.getCreateTime; no getter returns the raw
     * createTime long.
     */
    public String getCreateTime() {
        String time =  DateUtil.formatTimestamp(createTime+"",DateFormatConstant.standardTimeFormatStr_ss);
        if(TextUtils.isEmpty(time)){
            return "未知";
        }
        return time;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMastarIdCard() {
        return mastarIdCard;
    }

    public void setMastarIdCard(String mastarIdCard) {
        this.mastarIdCard = mastarIdCard;
    }

    public Number getSignId() {
        return signId;
    }

    public void setSignId(Number signId) {
        this.signId = signId;
    }
}
