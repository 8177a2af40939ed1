package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Contract for the death-record search screen. onRequestDone is redeclared from ResultCallback but
 * is the same method, so one implementation serves both.
 */
public interface SearchDeadRecordView extends ResultCallback {
    Intent getLaunchIntent();

    void setSearchKeyword(String keyword);

    void setTranslucentStatus(boolean isTranslucent);

    @Override
    void onRequestDone();

    void showEmptyState();

    void showContentState();

    void showSearchLoading();

    void hideSearchLoading();

    void clearSearch();
}
