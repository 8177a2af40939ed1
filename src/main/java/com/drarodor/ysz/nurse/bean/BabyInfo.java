/*
 * Serializable holder for a baby's birth record, so instances can be put into a Bundle or Intent
 * extras. Every String field starts as "" and every number starts at 0, so a new instance returns
 * no nulls unless a setter is passed null. getDateOfBirthFormat is the only derived value; it
 * turns the stored timestamp into text with DateUtil using the "yyyy-MM-dd HH:mm" pattern.
 */
package com.drarodor.ysz.nurse.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

/**
 * 婴儿基本信息
 */
public class BabyInfo implements Serializable {

    /**
     * String fields are initialised to "" so readers can use them without null checks until a
     * setter stores null.
     */
    private String sex = "";                //性别
    private String birthFacility = "";      //器械
    /**
     * Height and weight are whole numbers stored exactly as given; this class does no unit
     * conversion.
     */
    private int height;                     //身高
    private int weight;                     //体重
    /**
     * Raw timestamp, 0 until set; the formatted form comes from getDateOfBirthFormat.
     */
    private long dateOfBirth;               //出生日期
    private String babyId = "";                //患者id
    private String birthPlace = "";         //出生地
    private String babyDirectionName = "";        //胎方位名称
    /**
     * 0 means the number was never set, since nothing here assigns a default birth order.
     */
    private int babyNo;                     //出生序号
    private String birthQuomodoName = "";         //分娩方式名称
    private String healthStatus = "";       //健康状态
    private String birthResultName = "";         //出生结果
    private String babyName = "";
    private int gestationWeek;              //孕周
    private String birthPlaceType = "";          //出生地类别
    /**
     * Age is kept as separate text and is not calculated from dateOfBirth.
     */
    private String age = "";

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthFacility() {
        return birthFacility;
    }

    public void setBirthFacility(String birthFacility) {
        this.birthFacility = birthFacility;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfBirthFormat() {
        // The long is turned into its decimal string by concatenation before DateUtil parses it,
        // so an unset value is passed as "0".
        return DateUtil.formatTimestamp("" + dateOfBirth, "yyyy-MM-dd HH:mm");
    }

    public void setDateOfBirth(long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getBabyDirectionName() {
        return babyDirectionName;
    }

    public void setBabyDirectionName(String babyDirectionName) {
        this.babyDirectionName = babyDirectionName;
    }

    public String getBirthQuomodoName() {
        return birthQuomodoName;
    }

    public void setBirthQuomodoName(String birthQuomodoName) {
        this.birthQuomodoName = birthQuomodoName;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public int getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(int babyNo) {
        this.babyNo = babyNo;
    }

    public String getBirthResultName() {
        return birthResultName;
    }

    public void setBirthResultName(String birthResultName) {
        this.birthResultName = birthResultName;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public int getGestationWeek() {
        return gestationWeek;
    }

    public void setGestationWeek(int gestationWeek) {
        this.gestationWeek = gestationWeek;
    }

    public String getBirthPlaceType() {
        return birthPlaceType;
    }

    public void setBirthPlaceType(String birthPlaceType) {
        this.birthPlaceType = birthPlaceType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
