/*
 * Screen contract for a list view: loading can be shown, hidden or finished, a message comes with
 * an empty flag, and list visibility is set separately.
 */
package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;
import android.view.View;

/**
 * What DoctorAdviceStopPresenter asks of its screen (DoctorAdviceFragment).
 */
public interface ContainerView {
    void hideLoading();

    void setMessage(boolean showEmpty, String msg);

    void setListVisible(boolean show);

    Bundle getStateBundle();

    void showLoadingIndicator();

    void finishLoading();

    View getRootView();
}
