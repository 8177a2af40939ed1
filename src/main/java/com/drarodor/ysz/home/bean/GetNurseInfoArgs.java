/*
 * Plain holder for an appId and a department code, with no BaseArgs and no default values.
 */
package com.drarodor.ysz.home.bean;

public class GetNurseInfoArgs {
    private String appId;

    /**
     * 科室代码
     */
    private String deptCode;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
