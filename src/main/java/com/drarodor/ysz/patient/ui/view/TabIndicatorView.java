package com.drarodor.ysz.patient.ui.view;

import android.support.v4.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * What WardListPresenter asks of the department tab (DeptPatientParentFragment): the ward tab bar,
 * its fragment managers (init() the activity's, for the ward dialog; getSupportFragments() for the pages), the
 * chosen tab, and loading / message states.
 */
public interface TabIndicatorView extends ResultCallback {
    MagicIndicator getIndicator();

    void setTabLoading(boolean loading);

    FragmentManager getSupportFragments();

    int getCurrentTab();

    android.app.FragmentManager init();

    void setTabsVisible(boolean visible);

    void setPagerEnabled(boolean enabled);

    void setIndicatorVisible(boolean visible);

    void setTabTitle(String title);
}
