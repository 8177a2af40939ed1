package com.drarodor.ysz.patient.ui.view;

import android.support.v4.app.FragmentManager;

/**
 * What TabPresenterImpl asks of its screen (SimplePatientListActivity, HospitalizedPatientsActivity).
 */
public interface FragmentHostView {
    FragmentManager provideFragmentManager();

    void setDeptTabSelected(boolean selected);

    void setMyTabSelected(boolean selected);

    void setGroupTabSelected(boolean selected);

    void setMyTabVisible(boolean visible);

    void setDeptTabVisible(boolean visible);

    void setGroupTabVisible(boolean visible);

    /** Implemented by some of its screens only; the others ignore it. */
    default void setMoreIconVisible(boolean visible) {}

    void setDeptTabText(String text);

    void setGroupTabText(String text);

    /** Implemented by some of its screens only; the others ignore it. */
    default void showWaterMark() {}
}
