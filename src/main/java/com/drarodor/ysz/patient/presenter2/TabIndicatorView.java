/*
 * Contract for linking a MagicIndicator to a ViewPager, binding the pager on its own, and
 * loadSituation.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface TabIndicatorView {
    void bindIndicator(MagicIndicator indicator, ViewPager pager);

    void bindPager(ViewPager pager);

    void loadSituation();
}
