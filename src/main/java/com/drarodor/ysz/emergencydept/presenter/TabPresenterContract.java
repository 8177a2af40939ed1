/*
 * Contract for presenters that set up a tab pager and bind a MagicIndicator tab strip to it.
 */
package com.drarodor.ysz.emergencydept.presenter;

import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface TabPresenterContract {
    /**
     * 配置pager
     */
    void setupPager(ViewPager pager);

    void bindIndicator(MagicIndicator indicator, ViewPager pager);
}
