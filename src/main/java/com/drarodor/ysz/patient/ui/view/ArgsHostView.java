package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

/**
 * What PatientSituationPresenter asks of its screen (MyPatientParentFragment, GroupPatientParentFragment).
 */
public interface ArgsHostView {
    FragmentManager provideFragmentManager();

    Bundle getBundleArgs();

    void setIndicatorVisible(boolean visible);
}
