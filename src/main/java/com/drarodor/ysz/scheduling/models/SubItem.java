/*
 * One row under a visit: a title, a level ("1" or "2" when SeeADoctorHistoryBean builds it) and a
 * back-reference, so code holding only the row can reach the visit's fields.
 */
package com.drarodor.ysz.scheduling.models;

public class SubItem {

	private String subTitle;

	private String subLevel;

	private SeeADoctorHistoryBean seeADoctorHistoryBean;

	public SeeADoctorHistoryBean getSeeADoctorHistoryBean() {
		return seeADoctorHistoryBean;
	}

	public void setSeeADoctorHistoryBean(SeeADoctorHistoryBean seeADoctorHistoryBean) {
		this.seeADoctorHistoryBean = seeADoctorHistoryBean;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getSubLevel() {
		return subLevel;
	}

	public void setSubLevel(String subLevel) {
		this.subLevel = subLevel;
	}
}
