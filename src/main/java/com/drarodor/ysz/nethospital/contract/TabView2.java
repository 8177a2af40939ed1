/*
 * Contract that binds a ViewPager, and a MagicIndicator to a pager, for tabbed pages; release is
 * inherited.
 */
package com.drarodor.ysz.nethospital.contract;

import android.support.v4.view.ViewPager;

import com.drarodor.framework.common.base.Releasable;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface TabView2 extends Releasable {
    void bindPager(ViewPager pager);

    void bindIndicator(MagicIndicator indicator, ViewPager pager);
}
