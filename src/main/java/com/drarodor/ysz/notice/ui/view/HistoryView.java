/*
 * Screen operations the presenter calls on the history screen: adapter, loading dialog, refresh
 * end and empty state.
 */
package com.drarodor.ysz.notice.ui.view;

import android.app.Activity;

import com.drarodor.ysz.notice.adapter.CrisisNoticeAdapter;

public interface HistoryView {

    void setAdapter(CrisisNoticeAdapter adapter);

    void showLoading();

    void stopRefresh();

    void showEmptyView();

    void hideEmptyView();

    void hideLoading();

    Activity getActivity();
}
