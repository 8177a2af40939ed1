/*
 * Holds the report lookup filters (visit number, order class, patient id, baby number, visit type,
 * department code and a date flag) alongside a BaseArgs built from a fixed code string in the
 * constructor. Every accessor is a plain get or set with no defaults, so unset filters are null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取检验报告参数
 *
 */
public class GetReprotArgs {
	private String visitNo;
	private String orderClass;
	private String patientId;
	/**
	 * Boxed Integer, so an unset baby number is null rather than zero.
	 */
	private Integer babyNo;
	private String visitType;
	private String deptCode;
	private String dateFlag;
	
	/**
	 * Set once in the constructor; setBaseArgs replaces it wholesale.
	 */
	private BaseArgs baseArgs;
	
	public GetReprotArgs() {
		baseArgs = new BaseArgs("HRD102213");
	}

	public Integer getBabyNo() {
		return babyNo;
	}

	public void setBabyNo(Integer babyNo) {
		this.babyNo = babyNo;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	
	public BaseArgs getBaseArgs() {
		return baseArgs;
	}

	public void setBaseArgs(BaseArgs baseArgs) {
		this.baseArgs = baseArgs;
	}

	public String getVisitType() {
		return visitType;
	}

	public void setVisitType(String visitType) {
		this.visitType = visitType;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getVisitNo() {
		return visitNo;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}

	public String getDateFlag() {
		return dateFlag;
	}

	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	public String getOrderClass() {
		return orderClass;
	}

	public void setOrderClass(String orderClass) {
		this.orderClass = orderClass;
	}
}
