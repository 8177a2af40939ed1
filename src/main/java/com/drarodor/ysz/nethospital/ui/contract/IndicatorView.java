package com.drarodor.ysz.nethospital.ui.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.drarodor.framework.common.base.ResultCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Contract for hosts that pair a MagicIndicator with a ViewPager; getFragmentManager2 returns the
 * indicator, not a manager.
 */
public interface IndicatorView extends ResultCallback {
    MagicIndicator getFragmentManager2();

    FragmentManager getSupportFragmentManager();

    ViewPager getViewPager();
}
