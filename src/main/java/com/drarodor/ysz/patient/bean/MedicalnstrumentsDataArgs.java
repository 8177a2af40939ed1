/*
 * Holds the patient, visit, document-set and visit-type keys together with a BaseArgs that the
 * constructor builds from a fixed code string. Every accessor is plain, so any key that is not set
 * stays null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取护理文档参数
 *
 */
public class MedicalnstrumentsDataArgs {

	private String patientId;
	private String visitNo;
	private String docSetId;
	private String visitType;
	
	private BaseArgs baseArgs;
	
	public MedicalnstrumentsDataArgs() {
		// setBaseArgs can later replace this object entirely.
		baseArgs = new BaseArgs("HRD102211");
	}
	
	
	public BaseArgs getBaseArgs() {
		return baseArgs;
	}

	public void setBaseArgs(BaseArgs baseArgs) {
		this.baseArgs = baseArgs;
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
	public String getDocSetId() {
		return docSetId;
	}
	public void setDocSetId(String docSetId) {
		this.docSetId = docSetId;
	}


	public String getVisitType() {
		return visitType;
	}


	public void setVisitType(String visitType) {
		this.visitType = visitType;
	}
	 
}
