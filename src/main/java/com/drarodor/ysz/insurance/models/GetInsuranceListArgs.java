/*
 * Carries the filter and paging values for a request that lists insurance records, plus a BaseArgs
 * built from its own fixed code string. The public constants give the codes that the insuranceType
 * and status fields take, and both presenters fill an instance from them before each query. The
 * paging fields are plain ints that read as 0 until a setter runs, so callers set currentPage and
 * pageSize explicitly.
 */
package com.drarodor.ysz.insurance.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * @文件名: GetInsuranceListArgs
 * @功能: 获取医保备案列表
 */
public class GetInsuranceListArgs {

    //医保类别，1=市医保；2=省医保；3=省一卡通;空=所有医保
    private String insuranceType;

    private String patientId;

    //院区
    private String branchHosp;

    //状态 0未审核 1已提交 2直接标记自费
    private String status;

    private BaseArgs baseArgs = new BaseArgs("HRD200042");

    /**
     * The presenters count pages from 1; nothing here rejects 0 or negative values.
     */
    private int currentPage;

    private int pageSize;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    // 医保类别
    public static final String CITY_INSURANCE = "1";

    public static final String PROVINCE_INSURANCE = "2";

    public static final String CARD_INSURANCE = "3";

    /**
     * Both presenters also use this constant as the initial branchHosp value, not only for
     * insuranceType.
     */
    public static final String ALL_INSURANCE_TYPE = "";

    // 申请状态：0未审核 1已提交 2直接标记自费
    public static final String TODO = "0";

    public static final String PASS = "1";

    public static final String SELF_PAY = "2";

    public static final String ALL_STATUS = "";

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
