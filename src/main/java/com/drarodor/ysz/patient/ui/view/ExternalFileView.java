package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * What ExternalFilePresenter asks of its screen (AddExternalFileActivity).
 */
public interface ExternalFileView extends ResultCallback, ActivityContextView {
    void stopRefreshing();

    void startIntentService(Intent intent);
}
