/*
 * A ResultCallback that also shows a title, exposes a platform FragmentManager and hears when
 * loading finishes.
 */
package com.drarodor.ysz.nethospital.ui.contract;

import android.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

public interface FragmentView extends ResultCallback {

    void showTitle(String title);

    FragmentManager getPlatformFragmentManager();

    void onLoadFinished();
}
