package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * What CheckReportPresenter asks of its screen (CheckReportDetailsFragment).
 */
public interface BundleView extends ResultCallback {
    void reloadData();

    Bundle init();

    void onLoadStart();

    void setTitleText(String title);

    void setSubtitle(String subtitle);

    void setHint(String hint);

    void setFooter(String footer);
}
