/*
 * Holds one department entry of the doctor's department list: its id, name and type, each stored
 * and returned unchanged through plain getters and setters.
 */
package com.drarodor.hrd.zljy.bean.ysz;

/**
 * 医生所在科室（登录与用户信息接口返回的 deptList 项）
 */
public class DeptInfo {
    /**
     * Null until a setter or JSON binding fills it.
     */
    private String deptId;
    private String deptName;
    private String deptType;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

}
