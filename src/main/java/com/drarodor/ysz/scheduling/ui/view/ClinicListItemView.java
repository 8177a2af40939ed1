package com.drarodor.ysz.scheduling.ui.view;

import android.view.View;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Adds a title and a caller-supplied content view to the result callbacks.
 */
public interface ClinicListItemView extends ResultCallback {

	void showDescription(String description);

	void attachRecyclerView(View view);

}
