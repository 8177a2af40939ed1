package com.drarodor.ysz.patient.ui.view;

import android.support.v4.app.FragmentManager;

/**
 * What TabPresenterImpl asks of its screen (SimplePatientListActivity, HospitalizedPatientsActivity).
 */
public interface FragmentHostView {
    FragmentManager getCurrentTab2();

    void setTranslucentStatus(boolean selected);

    void setTabVisible(boolean selected);

    void setScrollEnabled(boolean selected);

    void setSwipeEnabled(boolean visible);

    void setRefreshEnabled(boolean visible);

    void setSelectedFlag(boolean visible);

    /** Implemented by some of its screens only; the others ignore it. */
    default void setCheckedFlag(boolean visible) {}

    void setBannerText(String text);

    void setTabText(String text);

    /** Implemented by some of its screens only; the others ignore it. */
    default void showWaterMark() {}
}
