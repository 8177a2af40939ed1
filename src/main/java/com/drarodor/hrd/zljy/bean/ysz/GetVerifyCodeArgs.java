/*
 * Request holder for a verification code sent to a cellphone number for a given purpose string,
 * with a BaseArgs preset from ApiCodes.CODE_HRD101014 that setBaseArgs may replace. Both text
 * fields are stored and returned exactly as given, and they stay null until set.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.hrd.zljy.common.ApiCodes;

/**
 * 获取验证码接口参数
 */
public class GetVerifyCodeArgs {
    private BaseArgs baseArgs = new BaseArgs(ApiCodes.CODE_HRD101014);

    /**
     * 手机号
     */
    private String cellphone;

    /**
     * 验证码用途
     */
    private String purpose;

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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
