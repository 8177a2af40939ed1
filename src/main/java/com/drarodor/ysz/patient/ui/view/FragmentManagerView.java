package com.drarodor.ysz.patient.ui.view;

import android.app.FragmentManager;

/**
 * What WardMemoPresenter asks of its screen (WardMemoFragment, MemoActivity).
 */
public interface FragmentManagerView {
    void showPlaceholder();

    void getCurrentTab2();

    void hidePlaceholder();

    void setTranslucentStatus(boolean open);

    FragmentManager getPagerManager();
}
