/*
 * Holds the request fields for a password change: an account id, a doctor id, and old and new
 * passwords, plus a BaseArgs built from ApiCodes.CODE_HRD101003 when the object is created. The
 * password setters never keep the text they receive; they store the output of Md5Util.md5, so the
 * getters return that transformed value.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.tools.common.Md5Util;
import com.drarodor.hrd.zljy.common.ApiCodes;

/**
 * 修改密码接口参数
 */
public class ChangePasswordArgs {
    /**
     * There is no setter for this field, so it stays the instance created here for the whole life
     * of the object.
     */
    private BaseArgs baseArgs = new BaseArgs(ApiCodes.CODE_HRD101003);

    /**
     * 账号
     */
    private String herenId;

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    /**
     * 用户编号
     */
    private String doctorHisId;

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    /**
     * 旧密码 md5
     */
    private String oldPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String password) {
        this.oldPassword = Md5Util.md5(password,"UTF-8",true);

    }

    /**
     * 新密码 md5
     */
    private String newPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String password) {
        this.newPassword = Md5Util.md5(password,"UTF-8",true);

    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
}
