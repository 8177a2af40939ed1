package com.drarodor.hod.me.ui.contract;

import android.support.v4.app.FragmentManager;

import com.drarodor.hod.me.adapter.FunctionAdapter;

public interface PhotoPickerView {
    int getSelectedCount();

    void showButtonText(String text);

    void setPresenter(FunctionAdapter presenter);

    void showError(String message);

    void showMessage(String message);

    int[] getSelectedIds();

    void refreshPhotos();

    void showHint(String hint);

    FragmentManager getPickerFragmentManager();

    void showTip(String message);

    void showTitle(String title);
}
