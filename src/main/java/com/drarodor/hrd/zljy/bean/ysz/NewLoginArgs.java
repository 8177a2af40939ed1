/*
 * Extends LoginArgs with a verification code and a timestamp, and transforms both as they are set:
 * the code goes through two nested Md5Util.md5 calls, and the timestamp goes through
 * SmartCropper.nativeDesEncryp into desTimestamp.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.Md5Util;
import com.drarodor.hod.me.bean.LoginArgs;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * 登录接口参数，含入参字段 timestamp、verificationCode
 */
public class NewLoginArgs extends LoginArgs {
    private String timestamp;
    private String verificationCode;
    private String desTimestamp;

    public String getDesTimestamp() {
        return desTimestamp;
    }

    public void setDesTimestamp(String desTimestamp) {
        this.desTimestamp = desTimestamp;
    }

    /**
     * Passes the value straight to LoginArgs and adds no transformation of its own.
     */
    @Override
    public void setPassword(String password) {
        super.setPassword(password);
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * 如果有图形验证码输入时，需要md5加密两次
     */
    public void setVerificationCode(String verificationCode) {
        // Null or empty input is ignored, which leaves any earlier code in place instead of
        // clearing it.
        if(!TextUtils.isEmpty(verificationCode)){
            this.verificationCode = Md5Util.md5(Md5Util.md5(verificationCode,"UTF-8",true),"UTF-8",true);
        }
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * 使用DES加密后存入desTimestamp
     */
    public void setTimestamp(String timestamp) {
        // Null or empty input leaves desTimestamp as it was; setDesTimestamp writes that field
        // directly and skips this transform.
        if(!TextUtils.isEmpty(timestamp)){
            this.desTimestamp = SmartCropper.nativeDesEncryp(timestamp);
        }
    }
}
