/*
 * Test kinds; GERM uses code 1, and getCode returns NORMAL's descriptive text as written.
 */
package com.drarodor.ysz.patient.constant;

/**
 * 检验类型
 */

public enum TestType {
	NORMAL("不为1","常规检验"),
	GERM("1","微生物检验");

	private String code;
	private String label;
	TestType(String code,String label){
		this.code=code;
		this.label=label;
	}
	public String getCode(){
		return code;
	}

}
