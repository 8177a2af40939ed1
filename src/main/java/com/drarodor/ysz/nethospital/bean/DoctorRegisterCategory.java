/*
 * Carries three lists of RegisterCategory, plus three int settings that start at 0; the lists
 * start null and are replaced wholesale by their setters.
 */
package com.drarodor.ysz.nethospital.bean;

import java.util.List;

public class DoctorRegisterCategory {
    /**
     * General category list; like the other two lists it stays null until its setter runs, so
     * readers must null-check.
     */
    private List<RegisterCategory> registerCategorys;
    /**
     * Reads 0 until set explicitly; the explicit initializer matches Java's default for int.
     */
    private int onlineFlag = 0; //接诊状态
    private int receptionMode = 0; //接诊模式
    private int receptionModeAuthority = 0; //接诊权限

    private List<RegisterCategory> picRegisterCategorys;//图文
    private List<RegisterCategory> extraRegisterCategorys;//其他

    /**
     * Returns the stored reference, not a copy.
     */
    public List<RegisterCategory> getExtraRegisterCategorys() {
        return extraRegisterCategorys;
    }

    public void setExtraRegisterCategorys(List<RegisterCategory> extraRegisterCategorys) {
        this.extraRegisterCategorys = extraRegisterCategorys;
    }

    public List<RegisterCategory> getPicRegisterCategorys() {
        return picRegisterCategorys;
    }

    public void setPicRegisterCategorys(List<RegisterCategory> picRegisterCategorys) {
        this.picRegisterCategorys = picRegisterCategorys;
    }

    public int getReceptionModeAuthority() {
        return receptionModeAuthority;
    }

    public void setReceptionModeAuthority(int receptionModeAuthority) {
        this.receptionModeAuthority = receptionModeAuthority;
    }



    public int getReceptionMode() {
        return receptionMode;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public int getOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(int onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public List<RegisterCategory> getRegisterCategorys() {
        return registerCategorys;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object.
     */
    public void setRegisterCategorys(List<RegisterCategory> registerCategorys) {
        this.registerCategorys = registerCategorys;
    }



}
