/*
 * Search screen contract: launch intent, title, abnormal toggle, filter icon state and load-more
 * control for the presenter.
 */
package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface SearchDeadRecordView extends ResultCallback {
    Intent getLaunchIntent();

    void setPageTitle(String title);

    void setAbnormalToggleVisible(boolean visible);

    @Override
    void onRequestDone();

    void showFilterIcon();

    void showUnfilterIcon();

    void enableLoadMore();

    void disableLoadMore();

    void stopLoadingMore();
}
