/*
 * Logout request holder: the constructor presets BaseArgs from ApiCodes.CODE_HRD101004, and the
 * caller fills in the account id plus the serviceToken and authToken strings. Every setter stores
 * its value unchanged, and each field stays null until set.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.hrd.zljy.common.ApiCodes;

/**
 * 注销接口参数
 */
public class LogoutArgs {
    /**
     * Only a getter exists for this field, so it always holds the instance built in the
     * constructor.
     */
    private BaseArgs baseArgs;

    public LogoutArgs(){
        baseArgs = new BaseArgs(ApiCodes.CODE_HRD101004);
    }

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
     * 用户serviceToken
     */
    private String serviceToken;

    public String getServiceToken() {
        return serviceToken;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    /**
     * 用户authToken
     */
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
}
