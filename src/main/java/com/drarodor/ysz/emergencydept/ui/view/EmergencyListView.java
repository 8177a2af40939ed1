package com.drarodor.ysz.emergencydept.ui.view;

import android.os.Bundle;

/**
 * What the emergency list fragments (red, yellow, green) implement and their presenters call:
 * loading, the empty notice, the refresh / load-more indicators and paging.
 */
public interface EmergencyListView {
    void onLoadMore();

    void setBusy(boolean busy);

    void navigateTo(String path, Bundle bundle);

    void showLoading();

    void hideLoading();

    void showEmptyMessage(String message);

    void showContent();

    void hideRefreshing();

    void stopLoadingMore();

    void disableLoadMore();

    void enableLoadMore();
}
