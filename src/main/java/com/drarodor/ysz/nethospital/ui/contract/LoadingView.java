package com.drarodor.ysz.nethospital.ui.contract;

import android.os.Bundle;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Contract for enabling and disabling load-more, with access to the arguments bundle and a finish
 * callback.
 */
public interface LoadingView extends ResultCallback {

    Bundle getArguments();

    void enableLoadMore();

    void disableLoadMore();

    void onLoadFinished();
}
