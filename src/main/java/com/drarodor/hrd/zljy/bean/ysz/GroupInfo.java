/*
 * Holds one medical-group entry for a doctor: its code and display name, stored and returned
 * unchanged.
 */
package com.drarodor.hrd.zljy.bean.ysz;

/**
 * 医生所在医疗组（用户信息接口返回的 groupList 项）
 */
public class GroupInfo {
    private String groupCode;
    private String groupName;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
