/*
 * Holds the scope, department, ward, doctor and group filters together with a BaseArgs created
 * from a fixed code string in the constructor. Unlike the patient-list parameters, its getters
 * return fields exactly as set: deptCode and doctorHisId get no "" default and nothing is looked
 * up from scope, so unset values are null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

//获取病情参数
public class GetSituationArgs {

	private String scope;//范围
	private String deptCode;//部门代码
	private String wardCode ;//病区代码
	private String doctorHisId;//医生his id
	private String groupCode;//组代码
	private BaseArgs baseArgs;//请求头

	public GetSituationArgs(){
		baseArgs = new BaseArgs("HRD102212");
	}
	public String getGroupCode() {
		return groupCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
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
