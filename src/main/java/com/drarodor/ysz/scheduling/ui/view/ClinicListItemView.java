package com.drarodor.ysz.scheduling.ui.view;

import android.view.View;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Adds an Uptodate search and a delayed watermark to the result callbacks.
 */
public interface ClinicListItemView extends ResultCallback {

	void searchUptodate(String description);

	void postWatermark(View view);

}
