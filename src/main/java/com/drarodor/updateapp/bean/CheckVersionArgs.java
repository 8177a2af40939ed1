/*
 * Carries the current version, system code and platform for the update check, with a BaseArgs made
 * when the object is built.
 */
package com.drarodor.updateapp.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 检查版本更新的接口参数
 */
public class CheckVersionArgs {
    /**
     * Has no setter, so every request from this object sends the same BaseArgs.
     */
    private BaseArgs baseArgs = new BaseArgs("");

    /**
     * 当前版本号
     */
    private String version;
    /**
     * 系统标识
     */
    private String sysCode;
    /**
     * 设备类型
     */
    private String platform;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
