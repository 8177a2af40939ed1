/*
 * Collects the parameters for the app-wide configuration request. The BaseArgs is fixed to API
 * code HRD101999 when the object is built. The caller fills the other fields through setters
 * before sending.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.hrd.zljy.common.ApiCodes;

/**
 * APP全局配置接口参数
 */
public class GetSystemConfigArgs {
    /**
     * Has no setter, so each instance always sends HRD101999. A new instance is needed for a fresh
     * BaseArgs.
     */
    private BaseArgs baseArgs = new BaseArgs(ApiCodes.CODE_HRD101999);

    private String sysCode;
    /**
     * 配置类型
     */
    private String configType;
    /**
     * 设备类型
     */
    private String platform;
    /**
     * version, appId and empId, like the other fields, are sent exactly as set and stay null if
     * never set.
     */
    private String version;
    private String appId;
    private String empId;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }
}
