package com.drarodor.ysz.familydoctor.ui.contract;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * Adds a reset hook on top of the ResultCallback hooks (its showLoading hook is ResultCallback's
 * onLoading, which the search screen implements).
 */
public interface LoadingView extends ResultCallback, Releasable {
    /** neither the list nor the empty notice shown (search cleared) */
    void resetState();
}
