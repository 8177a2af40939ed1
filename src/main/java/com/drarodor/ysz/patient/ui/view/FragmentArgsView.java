package com.drarodor.ysz.patient.ui.view;

import android.view.View;
import android.os.Bundle;

/**
 * What HospitalizedPatientListPresenter asks of its screen (MyPatientFragment).
 */
public interface FragmentArgsView {
    Bundle getArguments();

    void init();

    void navigateTo(String route, Bundle args);

    void showContent();

    void hideContent();

    void setPanelTitle(String title);

    void showPreview();

    void clearPreview();

    void loadPreview();

    void enablePanel();

    void disablePanel();

    void setBusy(boolean enable);
}
