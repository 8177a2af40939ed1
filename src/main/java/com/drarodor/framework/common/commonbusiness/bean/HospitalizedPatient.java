/*
 * Serializable record of one hospitalized patient for inpatient lists, holding bed, ward,
 * department, diagnosis, admission data and baby/mother links, mostly as strings with plain
 * getters and setters. A few getters reshape data as they read it. Bed number and ward name come
 * back as "" when missing and store that back into the field. Age gains a unit suffix, and the
 * admission time is formatted through DateUtil. Whether advice may be stopped also depends on a
 * stored preference for the current doctor, not only on this object.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.io.Serializable;

/**
 * Description：    已住院患者模型
 */
public class HospitalizedPatient implements Serializable {

    /**
     * These are the two possible values of attendingType, whose default of 1 equals DOCTOR_ATTEND;
     * setAttendingType accepts any int without checking it against them.
     */
    public static final int DOCTOR_ATTEND = 1;
    public static final int NURSE_ATTEND = 2;

    /**
     * 床号
     */
    private String bedNo;
    /**
     * 诊断名称
     */
    private String diagnosis;
    private String wardCode;
    /**
     * 性别
     */
    private String sex;
    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 患者姓名
     */
    private String name;
    /**
     * 年龄
     */
    private String age;
    /**
     * 病人身份证
     */
    private String idCard;
    /**
     * 住院号
     */
    private String inpNo;
    /**
     * 科室编码
     */
    private String deptCode;
    /**
     * 科室名称
     */
    private String deptName;
    /**
     * 病床所在楼层
     */
    private String floor;
    /**
     * 主治医生
     */
    private String attendingDoctor;
    /**
     * 患者头像url
     */
    private String userPhoto;
    /**
     * 病区名称
     */
    private String wardName;
    /**
     * 就诊次数
     */
    private String visitNo;
    /**
     * 住院天数
     */
    private Number admissionDays;
    /**
     * 病人病情
     */
    private String patientCondition;
    /**
     * 费用类别名称
     */
    private String chargeType;
    /**
     * 住院日期
     */
    private long admissionDatetime;

    /**
     * visitType starts at 0 and ipOrOp starts at "IP"; both keep these defaults until a setter
     * changes them.
     */
    private int visitType = 0;
    private String allergen;
    /**
     * This flag alone does not decide isCanStopDocAdvice, because the stored preference checked
     * there must also be "1".
     */
    private boolean canStopDocAdvice = false;
    private int attendingType = 1;
    /**
     * 是否是婴儿
     */
    private boolean isBaby = false;
    private String motherId;
    private int babyNo;
    private boolean isSelected;
    private String ipOrOp="IP";

    public String getIpOrOp() {
        return ipOrOp;
    }

    public void setIpOrOp(String ipOrOp) {
        this.ipOrOp = ipOrOp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMotherId() {
        return motherId;
    }

    public void setMotherId(String motherId) {
        this.motherId = motherId;
    }

    public int getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(int babyNo) {
        this.babyNo = babyNo;
    }

    public boolean isBaby() {
        return isBaby;
    }

    public void setBaby(boolean baby) {
        isBaby = baby;
    }

    public int getAttendingType() {
        return attendingType;
    }

    public void setAttendingType(int attendingType) {
        this.attendingType = attendingType;
    }

    /**
     * The preference is read on every call, so a change in storage or in the current doctor id
     * takes effect without touching this object. It is fetched before the && even when the flag is
     * false.
     */
    public boolean isCanStopDocAdvice() {
        boolean chargeHasPrescCapability = chargeHasPrescCapability();
        return canStopDocAdvice && chargeHasPrescCapability;
    }

    /**
     * The key is "prescCapability" joined with the current doctor's HIS id, so an id of 123 gives
     * "prescCapability123". A missing key falls back to "0", and only the exact text "1" returns
     * true; " 1" or "true" count as false.
     */
    private boolean chargeHasPrescCapability() {
        String value = PrefsHelper.getStringWithDefault("prescCapability" + CommonBusiConstant.getInstance().getDoctorHisId(), "0");
        return "1".equals(value);
    }

    public void setCanStopDocAdvice(boolean canStopDocAdvice) {
        this.canStopDocAdvice = canStopDocAdvice;
    }

    public int getVisitType() {
        return visitType;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public String getAllergen() {
        return allergen;
    }

    public void setAllergen(String allergen) {
        this.allergen = allergen;
    }

    public String getBedNo() {
        // Null or empty becomes "" and is stored back, so callers never get null and later reads
        // of the field also see "".
        if (TextUtils.isEmpty(bedNo)) bedNo = "";
        return bedNo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public long getAdmissionDatetime() {
        return admissionDatetime;
    }

    /**
     * The long is turned into its decimal text before formatting; an unset time is 0, so what "0"
     * yields depends on DateUtil.formatTimestamp and the given pattern.
     */
    public String getAdmissionDatetimeStr(String format) {
        String millis = admissionDatetime + "";
        return DateUtil.formatTimestamp(millis, format);
    }

    public void setAdmissionDatetime(long admissionDatetime) {
        this.admissionDatetime = admissionDatetime;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }


    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        // Null or empty ages pass through unchanged, so this can return null. A value already
        // containing 岁, 分, 时, 月 or 天 is returned as is, so "3月" stays "3月" and "5小时" also stays
        // because it contains 时. A bare number such as "35" becomes "35岁".
        if (TextUtils.isEmpty(age)) return age;
        if (age.contains("岁") || age.contains("分") || age.contains("时")
                || age.contains("月") || age.contains("天")) {
            return age;
        } else {
            return age + "岁";
        }
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public String getPatientCondition() {
        return patientCondition;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getInpNo() {
        return inpNo;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getWardName() {
        // Besides null and empty, the literal text "null" is treated as missing; all three become
        // "" and are written back to the field.
        if (TextUtils.isEmpty(wardName)||"null".equals(wardName)) wardName = "";
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getAttendingDoctor() {
        return attendingDoctor;
    }

    public void setAttendingDoctor(String attendingDoctor) {
        this.attendingDoctor = attendingDoctor;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * This is a Number and is null until set, so callers must null-check it before calling
     * intValue or a similar method.
     */
    public Number getAdmissionDays() {
        return admissionDays;
    }

    public void setAdmissionDays(Number admissionDays) {
        this.admissionDays = admissionDays;
    }
}
