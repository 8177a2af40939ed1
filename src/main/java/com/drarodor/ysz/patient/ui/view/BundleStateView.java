package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;

/**
 * What ReportPresenter asks of its screen (TestReportFragment).
 */
public interface BundleStateView {
    void onResumeTask();

    void setSummary(String summary);

    void onCancel();

    Bundle getStateBundle();

    void loadData();

    void release();
}
