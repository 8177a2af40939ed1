package com.drarodor.ysz.nethospital.ui.contract;

import android.os.Bundle;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Contract for showing and hiding a loading view, with access to the arguments bundle and a finish
 * callback.
 */
public interface LoadingView extends ResultCallback {

    Bundle getArguments();

    void showLoadingView();

    void hideLoadingView();

    void onLoadFinished();
}
