/*
 * Adds one setter, for the date label, to ResultCallback.
 */
package com.drarodor.ysz.scheduling.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

public interface ClinicPlanView extends ResultCallback {

	void setDateText(String dateText);

}
