/*
 * One workspace a doctor may enter, pairing a department (code and name) with an application (id
 * and name) and the branch hospital. All five are plain strings with no checks, so a bean can hold
 * a department without an application, or the reverse, when the data leaves one out.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 院区工作空间 (an item of HRD102005 data): department and application the doctor works in.
 */
public class HospitalWorkspaceBean implements java.io.Serializable {

    private String deptCode;
    private String deptName;
    private String appId;
    private String application;
    private String branchHosp;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }
}
