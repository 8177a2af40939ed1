package com.drarodor.ysz.nethospital.ui.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.drarodor.framework.common.base.ResultCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Contract for hosts that pair a MagicIndicator with a ViewPager.
 */
public interface IndicatorView extends ResultCallback {
    MagicIndicator getIndicator();

    FragmentManager getSupportFragmentManager();

    ViewPager getViewPager();
}
