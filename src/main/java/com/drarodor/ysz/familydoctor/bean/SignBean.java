/*
 * Holds one signed household or person row, and both list responses fill it. Most fields are
 * Strings, but signId is a Number, and num carries the household's member count as text. The class
 * is Serializable but declares no serialVersionUID, so the JVM derives one from the class shape,
 * and adding or removing a field changes it.
 */
package com.drarodor.ysz.familydoctor.bean;

import java.io.Serializable;

/**
 * 签约家庭/签约人：HRD120330 and HRD120334 rows (a household's master and its member count).
 * Serializable: handed on in intent extras (DeadRecordPresenterImpl reads "signBean").
 */
public class SignBean implements Serializable {
    private String patName;
    private String idCard;
    private String address;
    private String comboName;
    /**
     * Any subclass of Number may be stored here. Reading it with longValue works for either an
     * Integer or a Double, but a cast to Integer throws ClassCastException if a Double was stored.
     */
    private Number signId;
    /**
     * The member count as text, so "3" must be parsed before any arithmetic.
     */
    private String num;
    private String signFlag;

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public Number getSignId() {
        return signId;
    }

    public void setSignId(Number signId) {
        this.signId = signId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }
}
