/*
 * Request arguments for the antibiotic consultation query. A BaseArgs preset with "HRD200033" is
 * paired with optional filters: branch hospital, an application date range, the applying doctor
 * and the consultation department. All fields are plain get/set properties with no defaults or
 * checks.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取抗菌药物会诊申请的相关请求
 */

public class GetAntibioticInfoArgs {
    /**
     * Created with this fixed code for every new instance; setBaseArgs replaces the whole object.
     */
    private BaseArgs baseArgs=new BaseArgs("HRD200033");

    /** 
     * 科室对应的分院代码
     */
    private String branchHosp;

    /**
     * 申请时间（开始）
     */
    private String startDate;

    /**
     * 申请时间（结束）
     */
    private String endDate;

    /**
     * 申请医生的his用户账号
     */
    private String applyDoctorCode;

    /**
     * 申请科室代码
     */
    private String consultationDeptCode;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getApplyDoctorCode() {
        return applyDoctorCode;
    }

    public void setApplyDoctorCode(String applyDoctorCode) {
        this.applyDoctorCode = applyDoctorCode;
    }

    public String getConsultationDeptCode() {
        return consultationDeptCode;
    }

    public void setConsultationDeptCode(String consultationDeptCode) {
        this.consultationDeptCode = consultationDeptCode;
    }
}
