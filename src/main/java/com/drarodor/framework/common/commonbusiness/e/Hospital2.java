package com.drarodor.framework.common.commonbusiness.e;

import com.drarodor.framework.common.commonBean.SystemConfigHolder;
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
		String hos = PrefsHelper.getString("hospitalId");
		if (SHAOYIFU.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital454() {
		String hos = PrefsHelper.getString("hospitalId");
		if (NSN.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital457Or463() {
		String hos = PrefsHelper.getString("hospitalId");
		return (DONGGE.getCode().equals(hos) || XIANHU.getCode().equals(hos));
	}

	public static boolean isHospital459() {
		String hos = PrefsHelper.getString("hospitalId");
		if (JXET.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital453() {
		String hos = PrefsHelper.getString("hospitalId");
		if (XY3.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital451() {
		// hospitalId
		String hos = PrefsHelper.getString("hospitalId");
		if (JIANGXIFUYOU.getCode().equals(hos)) {
			return true;
		}
		return false;
	}

	public static boolean isHospital44901() {
		// hospitalId
		String hos = PrefsHelper.getString("hospitalId");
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
		String hos = PrefsHelper.getString("hospitalId");
		if (SHENGRENMING.getCode().equals(hos)) {
			return true;
		}
		return false;
	}


	/*
	 * The kinds below are the hospital's settings (hod_params_config, SystemConfigHolder): "1" turns
	 * one on; a hospital that sets nothing is of the general kind.
	 */

	/** The patient home shows orders among its first functions. */
	public static boolean isAdviceOnHomeHospital() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_advice_on_home"));
	}

	/** The patient home shows every function (documents, files, glucose, evaluation ...). */
	public static boolean isFullMenuHospital() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_full_patient_menu"));
	}

	/** Doctors work in treatment groups: the in-patient card counts the group's patients. */
	public static boolean isGroupMode() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_group_mode"));
	}

	/** The hospital hides patients' photos. */
	public static boolean isNoPhotoHospital() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_hide_patient_photo"));
	}

	/** The hospital of the dedicated build (HospitalSetting's special code) hides patients' photos too. */
	public static boolean isNoPhotoSpecialBuild() {
		return HospitalSetting.getSharedInstance().matchesSpecialCode();
	}

	/** The patient's reports section is titled 报告 and the visit history is hidden. */
	public static boolean isReportOnlyHospital() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_reports_without_history"));
	}

	/** Record tables keep their own width, and the web view is widened to show them. */
	public static boolean keepsOriginalTableSize() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_keep_table_size"));
	}

	/** The in-patient list is grouped under floor headers. */
	public static boolean showsFloorGroups() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_floor_groups"));
	}

	/** The in-patient list is grouped under ward headers. */
	public static boolean showsWardGroups() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_ward_groups"));
	}

	/** A check report's impression is titled 检查结论 instead of 印象. */
	public static boolean usesConclusionTitle() {
		return "1".equals(SystemConfigHolder.getInstance().getConfig("if_conclusion_title"));
	}
}
