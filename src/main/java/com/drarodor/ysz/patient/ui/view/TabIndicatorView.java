package com.drarodor.ysz.patient.ui.view;

import android.support.v4.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * What WardListPresenter asks of the department tab (DeptPatientParentFragment): the ward tab bar,
 * its fragment managers (provideActivityFragmentManager() for the ward dialog; providePagerFragmentManager() for the pages), the
 * chosen tab, and loading / message states.
 */
public interface TabIndicatorView extends ResultCallback {
    MagicIndicator getIndicator();

    void setMoreArrowVisible(boolean visible);

    FragmentManager providePagerFragmentManager();

    int getCurrentTab();

    android.app.FragmentManager provideActivityFragmentManager();

    void setNoContentVisible(boolean visible);

    void setPagerHidden(boolean hidden);

    void setTabLayoutHidden(boolean hidden);

    void setTotalText(String text);
}
