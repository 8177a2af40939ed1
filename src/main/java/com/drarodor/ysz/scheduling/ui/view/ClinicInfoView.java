/*
 * Each setter takes one text field of a visit record and returns nothing, so the caller pushes
 * fields one by one and the implementer only displays them. setDeptName and setDiagnosis have the
 * same signatures as in ClinicPatientDetailsView, so a class implementing both serves both with
 * one method.
 */
package com.drarodor.ysz.scheduling.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Display setters for one visit's outpatient record (HRD200006), named as MedicalRecordFragment
 * implements them and MedicalRecordPresenter calls them.
 */
public interface ClinicInfoView extends ResultCallback {

	void setDoctor(String doctor);

	void setVisitDate(String visitDate);

	void setVisitNo(String visitNo);

	void setDeptName(String name);

	void setChiefComplaint(String chiefComplaint);

	void setHistoryOfIllness(String historyOfIllness);

	void setPastHistory(String pastHistory);

	void setPersonalHistory(String personalHistory);

	void setDiagnosis(String dia);

	void setExamAnnouncements(String examAnnouncements);

	void setAuxiliaryExam(String auxiliaryExam);

	void setPhysicalExam(String physicalExam);

	void setAllergicHistory(String allergicHistory);

	void setFamilyHistory(String familyHistory);

	void setObstetricalHistory(String obstetricalHistory);

	void setMenstrualHistory(String menstrualHistory);

}
