/*
 * Contract for a tabbed NoScrollViewPager: setting it up, selecting or locating tabs by name, and
 * updating tab visibility.
 */
package com.drarodor.ysz.patient.presenter2;

import com.drarodor.framework.common.widget.NoScrollViewPager;

public interface PatientTabPagerView {
    void setupPager(NoScrollViewPager pager);

    void onTabSelected(String tabName);

    int indexOfTab(String tabName);

    void updateTabVisibility();
}
