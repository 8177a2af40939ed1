package com.drarodor.ysz.patient.presenter2;

import com.drarodor.framework.common.widget.NoScrollViewPager;

/**
 * Tabs are selected by title. getTabIndex maps a patientGroup string to an index.
 */
public interface PatientTabPagerView {
    void refresh();

    void bindViewPager(NoScrollViewPager viewPager);

    void selectTab(String title);

    int getTabIndex(String patientGroup);
}
