package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;
import android.view.View;

/**
 * What DoctorAdviceStopPresenter asks of its screen (DoctorAdviceFragment).
 */
public interface ContainerView {
    void hideLoading();

    void setMessage(boolean hasContent, String msg);

    void setViewsVisible(boolean show);

    Bundle getStateBundle();

    void onCancel();

    void getStateBundle2();

    View getRootView();
}
