/*
 * Parameters for one lab item over a time range for a patient, plus the item's name and reference
 * text. It carries no BaseArgs and has no constructor, so every field, including the time bounds,
 * starts null.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 检验报告项目趋势图请求参数
 *
 */
public class GetTestItemTrendArgs {
	private String labItemNo;
	private String patientId;
	/**
	 * Start and end times are stored as strings; nothing here checks their format or that start
	 * comes before end.
	 */
	private String reportItemStartTime;
	private String reportItemEndTime;
	
	/**
	 * Name and reference are kept alongside the query keys and passed through unchanged.
	 */
	private String labItemName;
	private String resultReference;
	
	public String getLabItemName() {
		return labItemName;
	}
	public void setLabItemName(String labItemName) {
		this.labItemName = labItemName;
	}
	public String getResultReference() {
		return resultReference;
	}
	public void setResultReference(String resultReference) {
		this.resultReference = resultReference;
	}
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getLabItemNo() {
		return labItemNo;
	}
	public void setLabItemNo(String labItemNo) {
		this.labItemNo = labItemNo;
	}
	public String getReportItemStartTime() {
		return reportItemStartTime;
	}
	public void setReportItemStartTime(String reportItemStartTime) {
		this.reportItemStartTime = reportItemStartTime;
	}
	public String getReportItemEndTime() {
		return reportItemEndTime;
	}
	public void setReportItemEndTime(String reportItemEndTime) {
		this.reportItemEndTime = reportItemEndTime;
	}
}
