/*
 * Screen contract for a check report details view: it supplies state through getStateBundle and
 * onLoadStart, sets status, time, verifier and doctor text, and can hide the date row.
 */
package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * What CheckReportPresenter asks of its screen (CheckReportDetailsFragment).
 */
public interface BundleView extends ResultCallback {
    void hideDateLayout();

    Bundle getStateBundle();

    void onLoadStart();

    void setStatusText(String status);

    void setTimeText(String time);

    void setVerifierText(String verifier);

    void setDoctorText(String doctor);
}
