package com.drarodor.ysz.familydoctor.ui.contract;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * Adds a showLoading hook on top of the ResultCallback hooks.
 */
public interface LoadingView extends ResultCallback, Releasable {
    // showLoading() is ResultCallback's onRetry
    /** neither the list nor the empty notice shown (search cleared) */
    void resetState();
}
