package com.drarodor.ysz.familydoctor.ui.contract;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Adds a showLoading hook on top of the ResultCallback hooks.
 */
public interface LoadingView extends ResultCallback {
    void showLoading();
}
