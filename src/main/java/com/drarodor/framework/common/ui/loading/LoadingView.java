package com.drarodor.framework.common.ui.loading;

import android.widget.ProgressBar;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * 各种View
 */
public interface LoadingView extends ResultCallback {
    /**
     * Implementers also receive ResultCallback results. These methods switch the screen between
     * content, loading, empty and error states.
     */
    void hideContent();

    /** Shows the download panel (ImageDownloadPresenter, once a download is pending). */
    void showFragment();

    void hideLoading();

    void showLoading(String hint);

    void showToast(String msg);

    void showEmpty(String msg);

    void showError(String msg);

    ProgressBar getProgressBar();

    void showOptions(String[] rights, PermissionHelper.PermissionCallback callback);
}
