package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

/**
 * A doctor's workspace (department) as HRD102005 answers it.
 */
public class CommonWorkspaceBean implements Serializable {

    private String appId;
    private String application;
    private String deptCode;
    private String deptName;
    private String branchHosp;
    private String workstationType;
    private String workgroupType;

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

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getWorkstationType() {
        return workstationType;
    }

    public void setWorkstationType(String workstationType) {
        this.workstationType = workstationType;
    }

    public String getWorkgroupType() {
        return workgroupType;
    }

    public void setWorkgroupType(String workgroupType) {
        this.workgroupType = workgroupType;
    }
}
