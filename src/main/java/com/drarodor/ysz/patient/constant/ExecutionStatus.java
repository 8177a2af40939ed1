/*
 * Order execution states mapped to codes 1, 2, 3 and 7; codes 4 to 6 are not used, and only
 * getCode is exposed.
 */
package com.drarodor.ysz.patient.constant;

/**
 * 执行状态
 */

public enum ExecutionStatus {
	NEW_COMMIT("1", "新开立提交"),
	PERFORMING("2", "执行"),
	STOPED("3", "停止"),
	BACKED("7", "退回");

	private String code;
	private String label;

	ExecutionStatus(String code, String label) {
		this.code = code;
		this.label = label;
	}

	public String getCode() {
		return code;
	}


}
