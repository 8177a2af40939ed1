package com.drarodor.framework.common.commonbusiness.e;

import com.drarodor.framework.common.tools.storage.PrefsHelper;

/**
 * Each constant maps a hospital code to its display name. The static checks compare a code with
 * the "hospitalId" preference.
 */
public enum Hospital2 {

	SHAOYIFU("452", "示例机构一"), SHENGRENMING("44901", "示例机构二"), HAITANWANG("450",
			"示例机构三"), JIANGXIFUYOU("451", "示例机构四"), JXET("459",
					"示例机构五"), XY3("453", "示例机构六"), NSN("454", "示例机构七"), FUSHUN("456",
							"示例机构八"), DONGGE("457",
									"示例机构九"), XIANHU("463", "示例机构十");
	private Hospital2(String code, String hospitalName) {
		this.code = code;
		this.hospitalName = hospitalName;
	}

	private String hospitalName;
	private String code;

	public String getCode() {
		return code;
	}

	/**
	 * Rereads the preference on every call. equals is called on the constant's code, so an unset
	 * id gives false.
	 */
	public static boolean isHospital452() {
		String hos = PrefsHelper.getString2("hospitalId");
		if (SHAOYIFU.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital454() {
		String hos = PrefsHelper.getString2("hospitalId");
		if (NSN.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital457Or463() {
		String hos = PrefsHelper.getString2("hospitalId");
		return (DONGGE.getCode().equals(hos) || XIANHU.getCode().equals(hos));
	}

	public static boolean isHospital459() {
		String hos = PrefsHelper.getString2("hospitalId");
		if (JXET.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital453() {
		String hos = PrefsHelper.getString2("hospitalId");
		if (XY3.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital451() {
		// hospitalId
		String hos = PrefsHelper.getString2("hospitalId");
		if (JIANGXIFUYOU.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital44901() {
		// hospitalId
		String hos = PrefsHelper.getString2("hospitalId");
		if (SHENGRENMING.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	/**
	 * Runs the same test as isHospital44901.
	 */
	public static boolean isHospital44901Check() {
		// hospitalId
		String hos = PrefsHelper.getString2("hospitalId");
		if (SHENGRENMING.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

}
