/*
 * Registration request holder with a cellphone number, a password and a captcha, plus a BaseArgs
 * preset from ApiCodes.CODE_HRD101000. The password goes through Md5Util.md5 once and the captcha
 * goes through it twice, with the inner result fed back in; the phone number is kept as given.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.tools.common.Md5Util;
import com.drarodor.hrd.zljy.common.ApiCodes;

/**
 * 注册接口参数
 */
public class RegisterArgs {
    private BaseArgs baseArgs = new BaseArgs(ApiCodes.CODE_HRD101000);

    /**
     * 手机
     */
    private String cellphone;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * 密码 md5 一次 使用md5(password,"UTF-8",true)
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // Null or empty input stores "" and returns before hashing, so getPassword gives "" rather
        // than null.
        if(TextUtils.isEmpty(password)){
            this.password = "";
            return;
        }
        this.password = Md5Util.md5(password,"UTF-8",true);
    }

    /**
     * 验证码 md5 两次
     */
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        // Same guard as for the password: null or empty input becomes "" and skips both md5
        // passes.
        if(TextUtils.isEmpty(captcha)){
            this.captcha = "";
            return;
        }
        this.captcha = Md5Util.md5(Md5Util.md5(captcha,"UTF-8",true),"UTF-8",true);
    }
}
