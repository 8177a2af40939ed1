/*
 * Contract for a presenter that builds a tab indicator, fills a ViewPager and saves the chosen
 * tab's scope.
 */
package com.drarodor.ysz.emergencydept.presenter;

import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface EmergencyTabPresenter {
    void bindIndicator(MagicIndicator indicator, ViewPager viewPager);
    void setupPager(ViewPager viewPager);
    void saveScope(int index);
}
