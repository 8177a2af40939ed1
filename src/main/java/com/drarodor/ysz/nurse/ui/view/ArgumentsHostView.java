/*
 * View callbacks for a screen with access to its argument bundle and load-more controls.
 */
package com.drarodor.ysz.nurse.ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.ResultCallback;

public interface ArgumentsHostView extends ResultCallback {
    Bundle getArguments();

    void finishLoadMore();

    void showNoMoreData();

    void resetNoMoreData();
}
