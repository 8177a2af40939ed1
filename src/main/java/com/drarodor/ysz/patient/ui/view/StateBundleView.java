package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;

/**
 * What ReportListPresenter asks of its screen (CheckReportFragment).
 */
public interface StateBundleView {
    void stopRefreshing();

    void showEmpty(String message);

    void hideEmpty();

    Bundle getStateBundle();

    void showLoadingIndicator();

    void hideLoadingIndicator();
}
