package com.drarodor.ysz.patient.ui.view;

import com.drarodor.framework.common.tools.device.PermissionHelper;
import android.content.Intent;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * What WardMemoVoicePresenter asks of its screen (AddMemoActivity).
 */
public interface NoteEditView extends ResultCallback {
    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);

    Intent getIntent();

    void setTitleBarText(String text);

    void showContent();

    void hideContent();

    void clearContent();

    void resetContent();

    void showError();

    void hideError();

    void showEmpty();

    void hideEmpty();

    void refreshContent();

    void clearList();

    void setTranslucentStatus(boolean isEnable);

    void setRefreshEnabled(boolean isEnable);

    void setSwipeEnabled(boolean isEnable);

    void applyStatusBarTint(int volume);

    void setTextWithCursor(String content, int cursorIndex);

    String getSearchText();

    int getPageIndex();

    void setTitle(String title);

    void showLoading();

    void hideLoading();

    void setVisibleFlag(boolean isVisible);

    void setActiveFlag(boolean isActive);

    void showEmptyView();

    void setCount(int count);
}
