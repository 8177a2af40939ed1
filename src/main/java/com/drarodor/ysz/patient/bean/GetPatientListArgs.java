/*
 * Holds the filters for a paged patient list (scope, ward, paging, name keyword, critical level,
 * group, date ranges and bed scope) with a BaseArgs built from a fixed code string. Most accessors
 * are plain, but getDeptCode and getDoctorHisId derive their values and write them back, so what
 * they return depends on scope and on app-wide state read at call time.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;

public class GetPatientListArgs {

	private BaseArgs baseArgs;
	private String scope;// 范围
	/**
	 * Starts as "" and has no setter here; only getDeptCode changes it.
	 */
	private String deptCode = "";// 部门代码；
	private String wardCode;// 病区代码
	private String pageIndex;// 页码
	private String pageSize;// 每页数量
	private String patientName;// 查询关键字
	private String criticalLevel;// 病危等级过滤
	/**
	 * Starts as "" so an id that is never set reads as empty text rather than null.
	 */
	private String doctorHisId = "";// 医生HIS ID；
	private String groupCode;// 护工组编号；
	private String admissionDatetime;// 入院时间段
	private String dischargedDate;//出院日期查询区间
	private String myScope;// 管床范围
	
	public String getMyScope() {
		return myScope;
	}

	public void setMyScope(String myScope) {
		this.myScope = myScope;
	}

	public GetPatientListArgs(){
		baseArgs = new BaseArgs("HRD102200");
	}

	public BaseArgs getBaseArgs() {
		return baseArgs;
	}

	public void setBaseArgs(BaseArgs baseArgs) {
		this.baseArgs = baseArgs;
	}

	public String getGroupCode() {
		return groupCode;
	}
	
	public String getAdmissionDatetime() {
		return admissionDatetime;
	}

	public void setAdmissionDatetime(String admissionDatetime) {
		this.admissionDatetime = admissionDatetime;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getDeptCode() {
		// When scope equals the DEPT code, the stored value is replaced by the hospital department
		// code from the CommonBusiConstant singleton, so each call re-reads the current code;
		// other scopes keep the stored value.
		if(PatientScope.DEPT.getCode().equals(scope)){
			deptCode = CommonBusiConstant.getInstance().getHospitalDeptCode();
		}
		// Null or empty becomes "" and is written back, so this getter never returns null.
		if(TextUtils.isEmpty(deptCode)){
		    deptCode = "";
        }
		return deptCode;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getDoctorHisId() {
		// A null or empty id, for example after setDoctorHisId(null), is turned into "" here and
		// stored, so this getter never returns null.
		if(TextUtils.isEmpty(doctorHisId)){
		    doctorHisId = "";
        }
		return doctorHisId;
	}

	public void setDoctorHisId(String doctorHisId) {
		this.doctorHisId = doctorHisId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getCriticalLevel() {
		return criticalLevel;
	}

	public void setCriticalLevel(String criticalLevel) {
		this.criticalLevel = criticalLevel;
	}

	public String getWardCode() {
		return wardCode;
	}

	public void setWardCode(String wardCode) {
		this.wardCode = wardCode;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

    public String getDischargedDate() {
        return dischargedDate;
    }

    public void setDischargedDate(String dischargedDate) {
        this.dischargedDate = dischargedDate;
    }
}
