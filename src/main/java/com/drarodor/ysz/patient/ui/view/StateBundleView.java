package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;

/**
 * What ReportListPresenter asks of its screen (CheckReportFragment).
 */
public interface StateBundleView {
    void release();

    void setSummary(String summary);

    void onCancel();

    Bundle getStateBundle();

    void loadData();

    void refreshData();
}
