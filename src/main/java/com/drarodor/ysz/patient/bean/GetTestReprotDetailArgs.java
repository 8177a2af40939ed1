/*
 * Holds an orderId and labClassCode with a BaseArgs that the constructor builds from a fixed code
 * string; the accessors neither validate nor default, so both fields read null until set.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取检验报告详细参数
 *
 */
public class GetTestReprotDetailArgs {
	private String orderId;
	private String labClassCode;
	
	private BaseArgs baseArgs;
	
	public GetTestReprotDetailArgs() {
		baseArgs = new BaseArgs("HRD102214");
	}
	
	public BaseArgs getBaseArgs() {
		return baseArgs;
	}

	public void setBaseArgs(BaseArgs baseArgs) {
		this.baseArgs = baseArgs;
	}

	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getLabClassCode() {
		return labClassCode;
	}
	public void setLabClassCode(String labClassCode) {
		this.labClassCode = labClassCode;
	}
	
}
