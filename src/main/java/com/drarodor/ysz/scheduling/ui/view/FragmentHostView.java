/*
 * Gives a caller the host's FragmentManager, launching Intent and a channel for fragment messages.
 */
package com.drarodor.ysz.scheduling.ui.view;

import android.app.FragmentManager;
import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface FragmentHostView extends ResultCallback {

	void onFragmentMessage(String message);

	FragmentManager provideFragmentManager();

	Intent getIntent();

}
