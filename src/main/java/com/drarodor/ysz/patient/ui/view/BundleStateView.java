package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;

/**
 * What ReportPresenter asks of its screen (TestReportFragment).
 */
public interface BundleStateView {
    void stopRefreshing();

    void showEmpty(String message);

    void hideEmpty();

    Bundle getStateBundle();

    void showLoadingIndicator();

    void hideLoadingIndicator();
}
