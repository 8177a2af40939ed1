/*
 * Holds one visit from a patient's history and builds, on first request, the rows listed beneath
 * it. getSubItems chooses the rows from visitType through createASubItem, which points each new
 * SubItem back at this bean, and caches the list in subItems. The cache is not rebuilt when
 * visitType or the hospital flag changes later. Only setSubItems replaces it, and passing null
 * makes the next getSubItems build again. getVisitTypeStr and getVisitDateFormat derive display
 * text from the stored fields.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.tools.common.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class SeeADoctorHistoryBean {
	private String deptCode;

	private String deptName;

	private String visitType;

	private String visitNo;

	private long visitDate;

	private String diagnosis;

	private String encounterNo;
	private List<String> diaList;
	/**
	 * A plain flag for callers; nothing in this class reads it.
	 */
	private boolean isSelected;

	public List<String> getDiaList() {
		return diaList;
	}

	public void setDiaList(List<String> diaList) {
		this.diaList = diaList;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	private List<SubItem> subItems;

	/**
	 * Example: visitType "2" with medical documents disabled yields six rows with levels 1, 2, 2,
	 * 1, 1, 1. With them enabled, a seventh level-1 row follows.
	 */
	public List<SubItem> getSubItems() {
		if (subItems != null) {
			return subItems;
		} else {
			if ("1".equals(visitType)) {
				subItems = new ArrayList<SubItem>();
				SubItem subItem1 = createASubItem("1", "病历记录");
				SubItem subItem2 = createASubItem("1", "医嘱");
				SubItem subItem3 = createASubItem("1", "检查报告");
				SubItem subItem4 = createASubItem("1", "检验报告");
				subItems.add(subItem1);
				subItems.add(subItem2);
				subItems.add(subItem3);
				subItems.add(subItem4);
			} else if ("2".equals(visitType)) {
				subItems = new ArrayList<SubItem>();
				SubItem subItem1 = createASubItem("1", "病历记录");
				SubItem subItem2 = createASubItem("2", "诊断信息");
				SubItem subItem3 = createASubItem("2", "手术信息");
				SubItem subItem4 = createASubItem("1", "医嘱");
				SubItem subItem5 = createASubItem("1", "检查报告");
				SubItem subItem6 = createASubItem("1", "检验报告");
				SubItem subItem7 = createASubItem("1", "病历文书");
				subItems.add(subItem1);
				subItems.add(subItem2);
				subItems.add(subItem3);
				subItems.add(subItem4);
				subItems.add(subItem5);
				subItems.add(subItem6);
				if (HospitalFlags.isMedicalDocumentsEnabled())
					subItems.add(subItem7);
			} else {
				// Any other value, null and "3" included, caches an empty list, so such visits
				// show no rows.
				subItems = new ArrayList<SubItem>();
			}
			return subItems;
		}
	}

	private SubItem createASubItem(String level, String title) {
		SubItem subItem1 = new SubItem();
		subItem1.setSubLevel(level);
		subItem1.setSubTitle(title);
		subItem1.setSeeADoctorHistoryBean(this);
		return subItem1;
	}

	public void setSubItems(List<SubItem> subItems) {
		this.subItems = subItems;
	}

	/**
	 * Comparing against the literal means a null visitType does not throw and falls through to 未知.
	 */
	public String getVisitTypeStr() {
		if ("1".equals(visitType)) {
			return "门诊";
		} else if ("2".equals(visitType)) {
			return "住院";
		} else if ("3".equals(visitType)) {
			return "急诊";
		} else {
			return "未知";
		}

	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getVisitType() {
		return visitType;
	}

	public void setVisitType(String visitType) {
		this.visitType = visitType;
	}

	public String getVisitNo() {
		return visitNo;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}

	public long getVisitDate() {
		return visitDate;
	}

	public void setVisitDate(long visitDate) {
		this.visitDate = visitDate;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public String getEncounterNo() {
		return encounterNo;
	}

	public void setEncounterNo(String encounterNo) {
		this.encounterNo = encounterNo;
	}

	public String getVisitDateFormat() {
		// visitDate + "" passes the number as a decimal string. An unset date is 0 and is
		// formatted like any other value.
		return DateUtil.formatTimestamp(visitDate + "", "yyyy-MM-dd");
	}
}
