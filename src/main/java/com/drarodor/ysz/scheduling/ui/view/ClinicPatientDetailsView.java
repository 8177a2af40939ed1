/*
 * Setters for the patient header and diagnosis, implemented by ClinicPatientDetailsActivity.
 * getIntent matches Activity.getIntent, so an activity satisfies it without extra code and callers
 * can read the launching Intent.
 */
package com.drarodor.ysz.scheduling.ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public interface ClinicPatientDetailsView extends ResultCallback {
	void setGender(String gender);

	void setAge(String age);

	void setDiagnosis(String dia);

	void setAllergy(String allergies);

	void setPatientId(String patientId);

	void setDeptName(String Name);

	void setCostType(String costType);

	void loadProfileImage(String imgUrl, String sex);

	Intent getIntent();

	void showPatientName(String name);

	void showDiagnosisTags(TagAdapter tagAdapter, List<String> diaList);

}
