/*
 * Holds login request fields and hashes the secrets as they are set, with a BaseArgs built from a
 * fixed request code.
 */
package com.drarodor.hod.me.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.tools.common.Md5Util;

public class LoginArgs {
    private String verificationCode;
    protected String userName;
    protected String password;
    protected BaseArgs baseArgs = new BaseArgs("HRD101001");

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {

        // Empty or null codes are ignored and the previous value is kept; others are stored as the
        // MD5 of their MD5.
        if (!TextUtils.isEmpty(verificationCode)) {
            this.verificationCode = Md5Util.md5(Md5Util.md5(verificationCode, "UTF-8", true), "UTF-8", true);
        }

    }

    public void setPassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            // A 32-character value is taken as an MD5 already computed and stored unchanged, so
            // setting a stored hash again does not rehash it.
            if (password.length() == 32) {
                this.password = password;
            } else {
                this.password = Md5Util.md5(password, "UTF-8", true);
            }
        }
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
}
