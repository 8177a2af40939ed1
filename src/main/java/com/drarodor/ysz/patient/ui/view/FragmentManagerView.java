package com.drarodor.ysz.patient.ui.view;

import android.app.FragmentManager;

/**
 * What WardMemoPresenter asks of its screen (WardMemoFragment, MemoActivity).
 */
public interface FragmentManagerView {
    void showLoadingIndicator();

    void hideLoadingIndicator();

    void stopRefreshing();

    void setEmptyVisible(boolean empty);

    FragmentManager provideFragmentManager();
}
