package com.drarodor.framework.common.commonbusiness.e;

public class HospitalSetting {

	public HospitalSetting() {

	}

	public void setHospitalCode(String hosptialCode) {
		this.hospitalCode = hosptialCode;
	}

	public static HospitalSetting getSharedInstance() {
		return sharedInstance;
	}

	/**
	 * Created when the class loads. setHospitalCode on it changes the code for every caller.
	 */
	public static HospitalSetting sharedInstance = new HospitalSetting();

	/**
	 * 医院编号
	 */
	private String hospitalCode = "ZLJY";

	/**
	 * True only for exactly "XY3"; the default "ZLJY" does not match. hospitalCode must not be
	 * null here.
	 */
	public boolean matchesSpecialCode(){
		if(hospitalCode.equals("XY3")){
			return true;
		}
		return false;
	}

	/**
	 * 单医院模式时登录页不弹出医院选择框。Every build here lists the hospitals from HRD101009 and
	 * lets the user choose, so none runs in single-hospital mode.
	 */
	public boolean isSingleHospitalMode(){
		return false;
	}

}
