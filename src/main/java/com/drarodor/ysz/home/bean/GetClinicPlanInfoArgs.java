/*
 * Request arguments for the clinic schedule query, a BaseArgs preset with "HRD200001" plus
 * department, date and doctor. The department is not the stored field but is read from
 * CommonBusiConstant each time the getter runs.
 */
package com.drarodor.ysz.home.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 获取排班表的相关请求
 */

public class GetClinicPlanInfoArgs {
    private BaseArgs baseArgs=new BaseArgs("HRD200001");
    /**
     * 科室代码
     */
    private String deptCode;

    /**
     * 排班时间
     */
    private String queryDate;

    /**
     * 医生his的code
     */
    private String doctorHisId;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    /**
     * Ignores the deptCode field set by setDeptCode. It returns the clinic department code and,
     * when that is null or empty, the general department code instead.
     */
    public String getDeptCode() {
        String   deptCode = CommonBusiConstant.getInstance().getClinicDeptCode();
        if (TextUtils.isEmpty(deptCode)) {
            deptCode=CommonBusiConstant.getInstance().getDeptCode();
        }
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }
}
