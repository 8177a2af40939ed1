/*
 * Lets code such as the home presenter reach the hosting activity, its fragment manager and the
 * selected tab.
 */
package com.drarodor.app.view;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public interface FragmentHost {

    FragmentManager getHostFragmentManager();
    /**
     * 获取当前页签
     */
    int getCurrentTab();
    /**
     * 获取activity
     */
    Activity getActivity();
}
