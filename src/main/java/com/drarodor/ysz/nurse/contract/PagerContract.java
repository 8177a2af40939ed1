package com.drarodor.ysz.nurse.contract;

import android.support.v4.view.ViewPager;

import com.drarodor.framework.common.base.Releasable;

/**
 * Calls that attach content to a ViewPager and bind its tab indicator.
 */
public interface PagerContract extends Releasable{

    void setupPager(ViewPager pager);
    void bindIndicator(ViewPager pager);
}
