/*
 * Carries an app id and a department code as two mutable strings, both null until their setters
 * run.
 */
package com.drarodor.ysz.nurse.models;

public class GetNurseInfoArgs {
    private String appId;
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
