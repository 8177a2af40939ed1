package com.drarodor.ysz.nethospital.ui.contract;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Activity contract: shows a title and exposes the support FragmentManager and the launching
 * Intent.
 */
public interface MessageActivityView extends ResultCallback {
    void showTitle(String title);

    FragmentManager getSupportFragmentManager();

    Intent getIntent();

    void onLoadFinished();
}
