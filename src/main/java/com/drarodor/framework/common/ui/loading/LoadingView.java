package com.drarodor.framework.common.ui.loading;

import android.widget.ProgressBar;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * 各种View
 */
public interface LoadingView extends ResultCallback {
    /**
     * Implementers also receive ResultCallback results. These methods show, hide and fill the
     * download panel.
     */
    void hideDownloadPanel();

    /** Shows the download panel (ImageDownloadPresenter, once a download is pending). */
    void showDownloadPanel();

    void hideLoading();

    void showSpeed(String hint);

    void showProgressText(String msg);

    void showFileSize(String msg);

    void showFileName(String msg);

    ProgressBar getProgressBar();

    void askPermissions(String[] rights, PermissionHelper.PermissionCallback callback);
}
