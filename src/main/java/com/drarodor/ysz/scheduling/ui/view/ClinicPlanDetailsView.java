/*
 * setTitleBarText and getIntent are met by inherited activity methods. The collapse methods let a
 * caller reset the filter arrows.
 */
package com.drarodor.ysz.scheduling.ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface ClinicPlanDetailsView extends ResultCallback {

	void setTitleBarText(String title);

	void setDeptType(String deptType);

	void setChargeType(String chargeType);

	Intent getIntent();

	void collapsePatientTypeArrow();

	void collapseChargeTypeArrow();

}
