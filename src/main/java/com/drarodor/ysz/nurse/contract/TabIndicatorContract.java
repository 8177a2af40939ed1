/*
 * Presenter calls that load and refresh tabs and bind a MagicIndicator to a ViewPager, plus
 * release from Releasable.
 */
package com.drarodor.ysz.nurse.contract;

import android.support.v4.view.ViewPager;

import com.drarodor.framework.common.base.Releasable;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface TabIndicatorContract extends Releasable{

    void refresh();
    void bindIndicator(MagicIndicator indicator, ViewPager pager);
    void loadTabs();
}
