/*
 * Extends the add-record parameters with createTime, memoID and memoStatus, which are plain
 * properties that start null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 修改护理文档参数
 *
 */
public class ModifyMedicalRecordDataArgs extends AddMedicalRecordDataArgs{

	private String createTime;
	private String memoID;
	private String memoStatus;
	
	public ModifyMedicalRecordDataArgs() {
		super();
		// Runs after super(), so it overwrites whatever the superclass constructor put in the
		// inherited baseArgs field; swapping the two steps would let the superclass value win.
		baseArgs = new BaseArgs("HRD210003");
		
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getMemoID() {
		return memoID;
	}
	public void setMemoID(String memoID) {
		this.memoID = memoID;
	}
	public String getMemoStatus() {
		return memoStatus;
	}
	public void setMemoStatus(String memoStatus) {
		this.memoStatus = memoStatus;
	}
	
}
