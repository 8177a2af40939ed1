/*
 * Holds one order id with the doctor, department, group and stop-time details that go with it. It
 * has no BaseArgs and no constructor, so every field starts null, and each getter returns its
 * field exactly as set.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 批量停医嘱
 *
 */
public class MultiStopArgs {
	private String orderId;
	private String doctorName;
	private String deptCode;
	private String doctorHisId;
	private String countinuedFlag;
	private String groupNo;
	/**
	 * stopTime is a plain string; nothing here parses it or checks its format.
	 */
	private String stopTime;
	
	public String getCountinuedFlag() {
		return countinuedFlag;
	}
	public void setCountinuedFlag(String countinuedFlag) {
		this.countinuedFlag = countinuedFlag;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public String getDoctorName() {
		return doctorName;
	}
	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}
	public String getGroupNo() {
		return groupNo;
	}
	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getDoctorHisId() {
		return doctorHisId;
	}
	public void setDoctorHisId(String doctorHisId) {
		this.doctorHisId = doctorHisId;
	}
	public String getStopTime() {
		return stopTime;
	}
	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}
	
	
	
}
