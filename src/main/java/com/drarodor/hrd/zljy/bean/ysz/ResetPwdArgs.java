/*
 * Password reset request holder with a cellphone number, a captcha and a new password. Its
 * BaseArgs is fixed at construction from ApiCodes.CODE_HRD101002, and no setter can replace it.
 * The captcha passes through Md5Util.md5 twice and the new password passes through it once.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.tools.common.Md5Util;
import com.drarodor.hrd.zljy.common.ApiCodes;

/**
 * 重置密码接口参数
 */
public class ResetPwdArgs {
    private BaseArgs baseArgs = new BaseArgs(ApiCodes.CODE_HRD101002);

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    /**
     * 手机
     */
    private String cellphone;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * 验证码 md5 两次
     */
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    /**
     * 验证码需要md5加密
     */
    public void setCaptcha(String captcha) {
        // Unlike RegisterArgs, this setter has no empty check, so null or empty input goes
        // straight to Md5Util.md5.
        this.captcha = Md5Util.md5(Md5Util.md5(captcha,"UTF-8",true),"UTF-8",true);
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
}
