/*
 * Holds one allergy record and turns stored codes into display text when read. The date getters
 * format raw timestamp strings with DateUtil.formatTimestamp, and the type and self-report getters
 * map codes to Chinese labels, so a getter does not return what its setter stored.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

/**
 * Title: 过敏信息
 * 
 */
public class AllergyInfo {

	private String recordDate;//录入日期
	private String recordDoctor;
	private String allergyType;
	private String allergen;//过敏原
	private int ownComplaintDisease;//自诉标志
	private String beginDate;//发生日期
	private String allergyTypeName;

	public String getAllergyTypeName() {
		return allergyTypeName;
	}

	public void setAllergyTypeName(String allergyTypeName) {
		this.allergyTypeName = allergyTypeName;
	}

	public String getRecordDate() {
		// If formatting yields null or an empty string, the label 未知 is returned, so this getter
		// never returns an empty date.
		String date = DateUtil.formatTimestamp(recordDate, "yyyy-MM-dd");
		if (TextUtils.isEmpty(date)) {
			return "未知";
		}
		return date;
	}

	public String getBeginDate() {
		String date = DateUtil.formatTimestamp(beginDate, "yyyy-MM-dd");
		if (TextUtils.isEmpty(date)) {
			return "未知";
		}
		return date;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setRecordDate(String recordDate) {
		this.recordDate = recordDate;
	}


	public String getRecordDoctor() {
		return recordDoctor;
	}


	public void setRecordDoctor(String recordDoctor) {
		this.recordDoctor = recordDoctor;
	}
	public String getAllergyType() {
		// Only codes 01, 02 and 03 have labels; any other value, including null, gives an empty
		// string.
		if("01".equals(allergyType)){
			return "药物过敏";
		}else if("02".equals(allergyType)){
			return "食物过敏";
		}else if("03".equals(allergyType)){
			return "环境过敏";
		}
		return "";
	}
	public void setAllergyType(String allergyType) {
		this.allergyType = allergyType;
	}
	public String getAllergen() {
		return allergen;
	}
	public void setAllergen(String allergen) {
		this.allergen = allergen;
	}
	public String getOwnComplaintDisease() {
		// An int field defaults to 0, so a record whose flag was never set reads as 非自述; values
		// other than 0 and 1 give an empty string.
		if(ownComplaintDisease == 0){
			return "非自述";
		}else if(ownComplaintDisease == 1){
			return "自述";
		}
		return "";
	}
	public void setOwnComplaintDisease(int ownComplaintDisease) {
		this.ownComplaintDisease = ownComplaintDisease;
	}

}
