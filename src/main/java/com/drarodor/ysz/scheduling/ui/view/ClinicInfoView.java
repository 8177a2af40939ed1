package com.drarodor.ysz.scheduling.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Display setters for one patient's clinic info. Besides patient fields it carries title,
 * subtitle, hint, footer and empty-state text.
 */
public interface ClinicInfoView extends ResultCallback {

	void setPatientName(String patientName);

	void setSex(String sex);

	void setAge(String age);

	void setDeptName(String name);

	void setProfileUrl(String imgUrl);

	void setChargeType(String costType);

	void setAllergy(String allergies);

	void setPatientId(String patientId);

	void setDiagnosis(String dia);

	void setDateText(String date);

	void setRemark(String remark);

	void setSubtitle(String text);

	void setHint(String hint);

	void setFooter(String footer);

	void setTitleText(String titleText);

	void setNoContentText(String noContentText);

}
