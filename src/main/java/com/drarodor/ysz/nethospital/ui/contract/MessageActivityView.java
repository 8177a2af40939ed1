package com.drarodor.ysz.nethospital.ui.contract;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Activity contract: shows messages and exposes the support FragmentManager and the launching
 * Intent.
 */
public interface MessageActivityView extends ResultCallback {
    void showMessage(String message);

    FragmentManager getSupportFragmentManager();

    Intent getIntent();

    void onLoadFinished();
}
