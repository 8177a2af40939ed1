/*
 * Screen orientations, portrait as code 1 and landscape as code 2, read through getCode.
 */
package com.drarodor.ysz.patient.constant;

/**
 * Description:屏幕方向
 */

public enum ScreenOrientation {
	VERTICAL("1", "竖屏"),
	HORI("2", "横屏");

	private String code;
	private String label;

	ScreenOrientation(String code, String label) {
		this.code = code;
		this.label = label;
	}
	public String getCode() {
		return code;
	}


}
