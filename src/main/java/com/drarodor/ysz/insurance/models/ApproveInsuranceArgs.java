/*
 * Holds the parameters of one insurance application request as a plain mutable bean. Each field
 * has a getter and setter that read or write it directly, with no validation, conversion or
 * defaults beyond Java's own. The only field given a value at construction is baseArgs, built from
 * a fixed code string, so a new instance carries that code until setBaseArgs replaces it. Dates
 * are kept as strings and numeric values as long, int, double or string, so any format or unit
 * rules are left to whoever fills the object in and whoever sends it.
 */
package com.drarodor.ysz.insurance.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * @文件名: ApproveInsuranceArgs
 * @功能: 申请参数
 *
 */

public class ApproveInsuranceArgs {

    /**
     * Created per instance from a fixed code that differs from the ones in GetInsuranceListArgs
     * and GetInsurancedDetailsArgs. setBaseArgs can swap it for any object, including null,
     * because the setter does no check.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD200044");
    /**
     * The record key is a long here, while GetInsurancedDetailsArgs keeps its jlxh as a String.
     * Moving a value between the two needs an explicit conversion such as String.valueOf or
     * Long.parseLong.
     */
    private long jlxh;
    private String patientId;
    private String patientName;
    /**
     * Stored as an int, unlike the String insuranceType in GetInsuranceListArgs, whose constants
     * are "1", "2" and "3". Copying a filter value across needs parsing, e.g.
     * Integer.parseInt("2") gives 2. Like every int field here, it reads back as 0 if never set.
     */
    private int insuranceType;
    private String recordType;
    private int treatType;
    private int approveType;
    /**
     * applyDate, beginDate, endDate and applyActDate are free-form strings. Nothing here checks
     * their format or that beginDate comes before endDate.
     */
    private String applyDate;
    /**
     * recordAmount and applyAmount are longs, while recordCharges is a double and drugPrice a
     * String. Arithmetic across these values needs conversion, and no rounding or currency unit is
     * enforced here.
     */
    private long recordAmount;
    private String recordNo;

    private String remark;
    private double recordCharges;
    private String branchHosp;
    private String recordItemCode;
    private String recordItemName;
    private String applyDoctorName;

    private String beginDate;
    private String endDate;
    private int useDrugPeriod;
    private int injectRoute;
    private int recordDegree;
    private int rehabSite;
    private String sex;
    /**
     * A primitive int with no range check, so zero or negative ages are stored as given. An unset
     * age reads as 0 rather than null.
     */
    private int age;
    private String doctorId;
    private String doctorName;
    private String idCode;
    private String identity;

    private String diagCode;
    private String diagName;
    private String applyActDate;
    private String radiochemotherapyStatus;
    private String extendFlag;
    private String applyFrom;
    private String units;
    private String operatorName;
    private long applyAmount;

    /**
     * Kept as an int, while the list query's status filter uses the strings "0", "1" and "2". This
     * class offers no conversion between the two forms.
     */
    private int status;

    private String drugPrice;
    private String packageUnits;
    private String drugSpec;
    private String drugTradeName;

    /**
     * Returns the same BaseArgs object held in the field, so changes made through the returned
     * reference alter this request's arguments too.
     */
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public long getJlxh() {
        return jlxh;
    }

    public void setJlxh(long jlxh) {
        this.jlxh = jlxh;
    }

    public String getRecordItemName() {
        return recordItemName;
    }

    public void setRecordItemName(String recordItemName) {
        this.recordItemName = recordItemName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDiagCode() {
        return diagCode;
    }

    public void setDiagCode(String diagCode) {
        this.diagCode = diagCode;
    }

    public String getDiagName() {
        return diagName;
    }

    public void setDiagName(String diagName) {
        this.diagName = diagName;
    }

    public String getRecordItemCode() {
        return recordItemCode;
    }

    public void setRecordItemCode(String recordItemCode) {
        this.recordItemCode = recordItemCode;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getUseDrugPeriod() {
        return useDrugPeriod;
    }

    public void setUseDrugPeriod(int useDrugPeriod) {
        this.useDrugPeriod = useDrugPeriod;
    }

    public int getInjectRoute() {
        return injectRoute;
    }

    public void setInjectRoute(int injectRoute) {
        this.injectRoute = injectRoute;
    }

    public int getRecordDegree() {
        return recordDegree;
    }

    public void setRecordDegree(int recordDegree) {
        this.recordDegree = recordDegree;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getRehabSite() {
        return rehabSite;
    }

    public void setRehabSite(int rehabSite) {
        this.rehabSite = rehabSite;
    }

    public String getApplyActDate() {
        return applyActDate;
    }

    public void setApplyActDate(String applyActDate) {
        this.applyActDate = applyActDate;
    }

    public long getRecordAmount() {
        return recordAmount;
    }

    public void setRecordAmount(long recordAmount) {
        this.recordAmount = recordAmount;
    }

    /**
     * Returns the stored double autoboxed to a Double and typed as Object, so callers must cast or
     * unbox it before doing arithmetic. setRecordCharges still takes a primitive double.
     */
    public Object getRecordCharges() {
        return recordCharges;
    }

    public void setRecordCharges(double recordCharges) {
        this.recordCharges = recordCharges;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public long getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(long applyAmount) {
        this.applyAmount = applyAmount;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public int getApproveType() {
        return approveType;
    }

    public void setApproveType(int approveType) {
        this.approveType = approveType;
    }

    public int getTreatType() {
        return treatType;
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

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getBranchHosp() {
        return branchHosp;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Like the other reference fields it starts as null, so calling the getter before
     * setSelectIndication returns null.
     */
    private String selectIndication;

    public String getSelectIndication() {
        return selectIndication;
    }

    public void setSelectIndication(String selectIndication) {
        this.selectIndication = selectIndication;
    }

    public String getRadiochemotherapyStatus() {
        return radiochemotherapyStatus;
    }

    public void setRadiochemotherapyStatus(String radiochemotherapyStatus) {
        this.radiochemotherapyStatus = radiochemotherapyStatus;
    }

    public String getExtendFlag() {
        return extendFlag;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    public String getApplyFrom() {
        return applyFrom;
    }

    public void setApplyFrom(String applyFrom) {
        this.applyFrom = applyFrom;
    }

    public String getDrugPrice() {
        return drugPrice;
    }

    public void setDrugPrice(String drugPrice) {
        this.drugPrice = drugPrice;
    }

    public String getPackageUnits() {
        return packageUnits;
    }

    public void setPackageUnits(String packageUnits) {
        this.packageUnits = packageUnits;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getDrugTradeName() {
        return drugTradeName;
    }

    public void setDrugTradeName(String drugTradeName) {
        this.drugTradeName = drugTradeName;
    }
}
