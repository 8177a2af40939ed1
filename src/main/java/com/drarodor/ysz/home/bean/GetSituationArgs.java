/*
 * Request arguments built from a BaseArgs preset with "HRD102212" and the filters department,
 * doctor, scope, ward and group. Every field is a plain get/set property, none is checked or
 * defaulted, and unset filters stay null.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetSituationArgs {
    private BaseArgs baseArgs=new BaseArgs("HRD102212");
    /**
     * 科室代码
     */
    private String deptCode;

    /**
     * 医生代码
     */
    private String doctorHisId;

    /**
     * 消息范围
     */
    private String scope;

    /**
     * 病区代码
     */
    private String wardCode;

    /**
     * Unlike the other filters it has no descriptive comment, and, like them, it stays null until
     * set.
     */
    private String groupCode;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Each new instance starts with the fixed code above; setBaseArgs replaces the whole BaseArgs
     * object.
     */
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
