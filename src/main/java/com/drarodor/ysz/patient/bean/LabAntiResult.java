/*
 * Serializable row of a lab result table: number, name, method, two results, units and a range.
 * The first five getters map null or empty to "", so display code can use them without null
 * checks. testResult2, testResult2Name and testRange are returned raw and may be null.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 检验报告表下方结果内容
 *
 */
public class LabAntiResult implements Serializable {
	private String num;
	private String antiName;
	private String resultMethod;
	private String testResult1;
	private String units;
	private String testResult2;
	private String testResult2Name;
	private String testRange;
	
	public String getNum() {
		// TextUtils.isEmpty is true for both null and "", so both give "". Unlike the patient-list
		// parameters, the field itself is left unchanged.
		if(TextUtils.isEmpty(num)){
			return "";
		}
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public String getAntiName() {
		if(TextUtils.isEmpty(antiName)){
			return "";
		}
		return antiName;
	}
	public void setAntiName(String antiName) {
		this.antiName = antiName;
	}
	public String getResultMethod() {
		if(TextUtils.isEmpty(resultMethod)){
			return "";
		}
		return resultMethod;
	}
	public void setResultMethod(String resultMethod) {
		this.resultMethod = resultMethod;
	}
	public String getTestResult1() {
		if(TextUtils.isEmpty(testResult1)){
			return "";
		}
		return testResult1;
	}
	public void setTestResult1(String testResult1) {
		this.testResult1 = testResult1;
	}
	public String getUnits() {
		if(TextUtils.isEmpty(units)){
			return "";
		}
		return units;
	}
	public void setUnits(String units) {
		this.units = units;
	}
	/**
	 * No empty-string fallback here; a field that was never set returns null.
	 */
	public String getTestResult2() {
		return testResult2;
	}
	public void setTestResult2(String testResult2) {
		this.testResult2 = testResult2;
	}
	public String getTestResult2Name() {
		return testResult2Name;
	}
	public void setTestResult2Name(String testResult2Name) {
		this.testResult2Name = testResult2Name;
	}
	public String getTestRange() {
		return testRange;
	}
	public void setTestRange(String testRange) {
		this.testRange = testRange;
	}
	
}
