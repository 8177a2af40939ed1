/*
 * A serializable record of one consultation order: registration id, patient name, sex and age,
 * chat account ids, times, status codes, and reception and order types. Apart from plain accessors
 * it formats values for display: the age with a "岁" suffix, the sex code as a Chinese word, and
 * the time left before the booking's validity runs out, counted from operationTime.
 */
package com.netease.nim.uikit.api.model.user;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable so that OrderCache can store it. With no serialVersionUID declared, changing the
 * fields changes the default id, which can make earlier cached objects unreadable.
 */
public class NetHosOrderInfo implements Serializable {

    private String registId;//挂号ID


    private String patName;//就诊人名称

    private String patAccid;//就诊人云信ID

    private String age;//年龄

    private String patSex;//病人性别,1：男，2：女


    private String docAccid;//医生ID

    private long endTime;//患者结束就诊时间

    private int validityTime;//预约有效时间，单位：小时

    /**
     * Compared against System.currentTimeMillis in getRemainTimeFormat, so it is held in epoch
     * milliseconds.
     */
    private long operationTime;//处理预约时间,客户端根据这个时间来计算剩余时间

    /**
     * Stored on its own; getRemainTimeFormat computes from validityTime and operationTime and does
     * not read it.
     */
    private int remainTime = 0;

    private String consultationInfo;//咨询内容

    private String tid;//问诊单ID

    private int registStatus;//挂号场次状态

    private int canceledFlag;//取消挂号标记

    private int receptionMode;//接诊模式编号

    private String receptionModeName;//接诊模式名称

    private int orderType;//订单类型

    public String getConsultationInfo() {
        return consultationInfo;
    }

    public void setConsultationInfo(String consultationInfo) {
        this.consultationInfo = consultationInfo;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public String getReceptionModeName() {
        return receptionModeName;
    }

    public void setReceptionModeName(String receptionModeName) {
        this.receptionModeName = receptionModeName;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public int getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getAge() {
        return age;
    }

    public String getAgeFormat() {

        // A null or empty age is rewritten to "" in the field, so getAge returns "" afterwards
        // instead of null.
        if (TextUtils.isEmpty(age)) {
            age = "";
            return age;
        } else {
            return age + "岁";
        }
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public int getRegistStatus() {
        return registStatus;
    }

    public void setRegistStatus(int registStatus) {
        this.registStatus = registStatus;
    }

    public int getCanceledFlag() {
        return canceledFlag;
    }

    public void setCanceledFlag(int canceledFlag) {
        this.canceledFlag = canceledFlag;
    }

    public String getDocAccid() {
        return docAccid;
    }

    public void setDocAccid(String docAccid) {
        this.docAccid = docAccid;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatAccid() {
        return patAccid;
    }

    public void setPatAccid(String patAccid) {
        this.patAccid = patAccid;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getPatSex() {


        return patSex;
    }

    public String getPatSexFormat() {

        // Only "1" and "2" map to words; null and any other code give "".
        if ("1".equals(patSex)) {
            return "男";
        } else if ("2".equals(patSex)) {
            return "女";
        }
        return "";
    }

    public void setPatSex(String patSex) {
        this.patSex = patSex;
    }

    public String getRegistId() {
        return registId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }

    /**
     * Gives the minutes still left of the booking's validity as text, or hours and minutes when
     * more than 60 remain.
     */
    public String getRemainTimeFormat() {

        int overTime = validityTime * 60;

        long chadiao = System.currentTimeMillis() - operationTime;

        // Elapsed time is cut to whole minutes. Example: validityTime 2 gives 120; 30 min 40 s
        // elapsed gives 30, leaving 90.
        int liuXiaTime = overTime - (int) (chadiao / 1000 / 60);

        // Exactly 60 stays here and shows "60分". A negative value, meaning time is up, is clamped
        // to "0分".
        if (liuXiaTime <= 60) {//不超过1小时

            liuXiaTime = liuXiaTime < 0 ? 0 : liuXiaTime;

            return liuXiaTime + "分";

        } else {
            // Example: 90 gives hour 1 and minute 30, so the text is "1小时30分".
            int hour = liuXiaTime / 60;

            int minute = liuXiaTime - (hour * 60);

            return hour + "小时" + minute + "分";
        }


    }
}
