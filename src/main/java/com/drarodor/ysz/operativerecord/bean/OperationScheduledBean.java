/*
 * Carries one scheduled operation's patient, staff, room and time details as a data holder with
 * get/set pairs. Most accessors return stored values unchanged, but two add behaviour. The time
 * text is rebuilt from the numeric scheduledDateTime on every read. The acknowledgement status
 * replaces an empty value with the placeholder "未知" the first time it is read. ifToday starts as
 * "1" and visitType as the empty string, so both read as non-null before any setter runs.
 */
package com.drarodor.ysz.operativerecord.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

/**
 * 手术安排bean
 * <p>
 */

public class OperationScheduledBean {
    /**
     * Status text; getAckIndicator replaces a null or empty value when it is read.
     */
    private String ackIndicator;
    private String age;                     //年龄
    private String bedNo;                   //床位号
    private String dateOfBirth;             //出生日期
    private String deptName;                //科室
    private String firstAssistant;          //第一助手
    private String inpNo;                   //病历号
    private String name;                    //患者姓名
    private String operation;               //手术名称
    private String operationRoomNo;         //手术台号
    private String operatorDoctor;          //主刀医生
    private String operatorDoctorId;        //主刀医生id
    private String patientId;                //患者id
    private String sex;                     //性别
    private String operationRoom;           //手术间
    /**
     * Turned into decimal text and handed to DateUtil.formatTimestamp; it is 0 when never set.
     */
    private long scheduledDateTime;         //手术时间
    /**
     * Stored by its setter, but getScheduledDateTimeStr formats scheduledDateTime instead of
     * reading this field.
     */
    private String scheduledDateTimeStr;    //手术时间
    //标识此数据是否为当日的数据
    private String ifToday = "1";
    /**
     * Starts as the empty string rather than null, so getVisitType returns "" until it is set.
     */
    private String visitType = "";

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getIfToday() {
        return ifToday;
    }

    public void setIfToday(String ifToday) {
        this.ifToday = ifToday;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getFirstAssistant() {
        return firstAssistant;
    }

    public void setFirstAssistant(String firstAssistant) {
        this.firstAssistant = firstAssistant;
    }

    public String getInpNo() {
        return inpNo;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperationRoomNo() {
        return operationRoomNo;
    }

    public void setOperationRoomNo(String operationRoomNo) {
        this.operationRoomNo = operationRoomNo;
    }

    public String getOperatorDoctor() {
        return operatorDoctor;
    }

    public void setOperatorDoctor(String operatorDoctor) {
        this.operatorDoctor = operatorDoctor;
    }

    public String getOperatorDoctorId() {
        return operatorDoctorId;
    }

    public void setOperatorDoctorId(String operatorDoctorId) {
        this.operatorDoctorId = operatorDoctorId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOperationRoom() {
        return operationRoom;
    }

    public void setOperationRoom(String operationRoom) {
        this.operationRoom = operationRoom;
    }

    public long getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(long scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public String getScheduledDateTimeStr() {
        // Formats the stored timestamp as "yyyy-MM-dd HH:mm" on every call. The number is first
        // made text with Long.toString, so an unset value is passed as "0".
        String scheduledDateTime = DateUtil.formatTimestamp(Long.toString(this.scheduledDateTime), "yyyy-MM-dd HH:mm");
        // If DateUtil gives back null or empty text, callers get "未知" instead of a blank time.
        if (TextUtils.isEmpty(scheduledDateTime)) {
            return "未知";
        }
        return scheduledDateTime;
    }

    public void setScheduledDateTimeStr(String scheduledDateTimeStr) {
        this.scheduledDateTimeStr = scheduledDateTimeStr;
    }

    public String getAckIndicator() {
        // TextUtils.isEmpty catches both null and "". The placeholder is written back into the
        // field, so later reads return it without checking again.
        if (TextUtils.isEmpty(ackIndicator)) {
            ackIndicator = "未知";
        }
        return ackIndicator;
    }

    public void setAckIndicator(String ackIndicator) {
        this.ackIndicator = ackIndicator;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
