package com.drarodor.ysz.nurse.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * View contract that exposes getSupportManager alongside the platform
 * android.app.FragmentManager, plus result callbacks.
 */
public interface FragmentHostView extends ResultCallback {
    android.support.v4.app.FragmentManager getSupportManager();
    android.app.FragmentManager getFragmentManager();
}
