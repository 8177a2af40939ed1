package com.drarodor.hrd.zljy.bean.ysz;

import java.io.Serializable;

/**
 * 工作站（HRD102005 返回的列表项）；selected 只在界面上标记当前选择
 */
public class WorkspaceBean implements Serializable {
    private String appId;
    private String application;
    private String deptCode;
    private String deptName;
    private String branchHosp;
    private String workstationType;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
