package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * What CheckReportPresenter2 asks of its screen (CheckReportDetailsActivity).
 */
public interface PagerView extends ResultCallback {
    Intent getIntent();

    Intent getLaunchIntent();

    void setTranslucentStatus(boolean visible);

    FragmentManager getPagerFragments();

    ViewPager getPager();

    void setHeaderVisible(boolean headerVisible);

    void setFooterVisible(boolean footerVisible);

    void setEmptyVisible(boolean visible);

    void setFilterText(String text);

    void setHeaderText(String text);

    void setFooterText(String text);

    void setProgressVisible(boolean visible);

    void showDownloadView();

    void hideDownload();

    void showError(String text);

    void showEmpty(String text);

    void showToast(String text);

    void showLoading(String text);

    ProgressBar getProgressBar();

    void showOptions(String[] options, PermissionHelper.PermissionCallback callback);

    void onLoadStart();
}
