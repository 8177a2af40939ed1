/*
 * Carries the user name and password for the request that sends the SMS code before login, with a
 * fixed API code in its BaseArgs.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.hrd.zljy.common.ApiCodes;

/**
 * 登录前获取短信验证码的接口参数
 */
public class GetCaptchArgs {
    /**
     * Built once per instance with no setter, so every request made from this object carries API
     * code HRD10100101.
     */
    private BaseArgs baseArgs = new BaseArgs(ApiCodes.CODE_HRD10100101);

    private String userName;

    private String password;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
