/*
 * Holds one row of a filing list: patient, doctor, campus, filing category, insurance scheme,
 * approval and treatment kind, apply time and status. Coded numbers are stored as ints, while the
 * public constants hold the same codes as strings. Each Name getter turns its field into decimal
 * text, compares that text with the constants or with literal codes, and returns a Chinese display
 * label. Any code it does not match gets an unknown label. The class implements Serializable, so
 * instances can go through Java serialization.
 */
package com.drarodor.ysz.insurance.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

public class InsuranceBean implements Serializable {

    private long jlxh;

    private int insuranceType;

    private int approveType;

    private int treatType;

    private String patientId;

    private String patientName;

    private String recordType;

    private String recordItemName;

    private long applyDate;

    private String branchHosp;

    private String applyDoctorName;

    /**
     * Starts at -1, which matches none of the status codes, so getStatusName gives the unknown
     * label until setStatus is called.
     */
    private int status = -1;

    /**
     * Status codes are kept as text, and the int status field is rendered as text before it is
     * compared with them.
     */
    public static String TODO_STATUS = "0";
    public static String PASS_STATUS = "1";
    public static String SELF_PAY_STATUS = "2";
    public static String REFUSE_STATUS = "4";

    public static String ALL_STATUS = "";

    public static String ALL_HOS = "";
    public static String ZHAO_HUI = "01"; // 朝晖院区
    public static String WANG_JIANG_SHAN = "02"; // 望江山院区

    public static String CLINIC_TYPE = "1"; // 门诊
    public static String HOSPITAL_TYPE = "2"; // 住院

    /**
     * 16 - 康复备案
     * 25 - 特药备案
     * 26 - 康复特治备案
     */
    public static String KANG_FU = "16"; // 康复备案
    public static String TE_YAO = "25"; // 特药备案
    public static String KANG_FU_TE_ZHI = "26"; // 康复特治备案

    /**
     * 1 - 市医保
     * 2 - 省直医保
     * 3 - 省一卡通
     */
    public static String CITY_INSURANCE = "1";
    public static String PROVINCE_INSURANCE = "2";
    public static String CARD_INSURANCE = "3";
    public static String ALL_INSURANCE = "";

    public long getJlxh() {
        return jlxh;
    }

    public void setJlxh(long jlxh) {
        this.jlxh = jlxh;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public String getInsuranceTypeName() {
        // Converts the int to text first. For example, insuranceType 2 becomes "2" and matches
        // PROVINCE_INSURANCE, while 0 or any other value falls through to the unknown label.
        if (CITY_INSURANCE.equals("" + insuranceType)) {
            return "市医保";
        } else if (PROVINCE_INSURANCE.equals("" + insuranceType)) {
            return "省直医保";
        } else if (CARD_INSURANCE.equals("" + insuranceType)) {
            return "省一卡通";
        }
        return "未知医保类型";
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public int getApproveType() {
        return approveType;
    }

    public String getApproveFormat() {
        // Compares against literal codes: 1 gives the in-hospital approval label, 2 gives the
        // insurance approval label, and anything else gives the unknown label.
        if ("1".equals(approveType + "")) {
            return "院内审批";
        } else if ("2".equals(approveType + "")) {
            return "医保审批";
        }
        return "未知审批类型";
    }

    public void setApproveType(int approveType) {
        this.approveType = approveType;
    }

    /**
     * 1-门诊
     * 2-住院
     */
    public int getTreatType() {
        return treatType;
    }

    public String getTreatTypeName() {
        if (CLINIC_TYPE.equals("" + treatType)) {
            return "门诊";
        } else if (HOSPITAL_TYPE.equals("" + treatType)) {
            return "住院";
        }
        return "未知门诊住院类型";
    }

    public void setTreatType(int treatType) {
        this.treatType = treatType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * 16 - 康复备案
     * 25 - 特药备案
     * 26 - 康复特治备案
     */
    public String getRecordType() {
        return recordType;
    }

    /**
     * Maps the code passed as the argument, not the recordType field, so the caller must supply
     * the code. A null or unlisted argument yields the unknown label because equals is called on
     * the constant.
     */
    public String getRecordTypaName(String recordType) {
        if (KANG_FU.equals(recordType)) {
            return "康复备案";
        } else if (TE_YAO.equals(recordType)) {
            return "特药备案";
        } else if (KANG_FU_TE_ZHI.equals(recordType)) {
            return "康复特治备案";
        } else {
            return "未知备案类型";
        }
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordItemName() {
        return recordItemName;
    }

    public void setRecordItemName(String recordItemName) {
        this.recordItemName = recordItemName;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public String getApplyDateFormat() {
        // Hands applyDate to DateUtil as decimal text with the yyyy-MM-dd pattern, so the result
        // for a zero applyDate is whatever DateUtil returns for "0".
        return DateUtil.formatTimestamp(applyDate + "", "yyyy-MM-dd");
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getBranchHospName() {
        // Calls equals on the constant, so a null branchHosp gives the unknown label rather than
        // throwing.
        if (WANG_JIANG_SHAN.equals(branchHosp)) {
            return "望江山院区";
        } else if (ZHAO_HUI.equals(branchHosp)) {
            return "朝晖院区";
        }
        return "未知院区";
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getApplyDoctorName() {
        return applyDoctorName;
    }

    public void setApplyDoctorName(String applyDoctorName) {
        this.applyDoctorName = applyDoctorName;
    }

    public String getStatus() {
        // Returns the int status as text, for example "-1" before any setStatus call, so it can be
        // compared with the string constants.
        return status + "";
    }

    public String getStatusName() {
        // Only codes 0, 1 and 2 have labels here; every other status, including the -1 default,
        // returns the unknown label.
        if (TODO_STATUS.equals(status + "")) {
            return "未备案";
        } else if (PASS_STATUS.equals(status + "")) {
            return "已备案";
        } else if (SELF_PAY_STATUS.equals(status + "")) {
            return "已撤销";
        }
        return "未知状态";
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
