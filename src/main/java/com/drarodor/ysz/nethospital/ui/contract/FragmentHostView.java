package com.drarodor.ysz.nethospital.ui.contract;

import android.app.FragmentManager;
import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Host contract that mixes list refresh and load-more toggles, status bar styling and many text
 * setters.
 */
public interface FragmentHostView extends ResultCallback {

    void clearContent();

    void setRefreshEnabled(boolean enabled);

    void setLoadMoreEnabled(boolean enabled);

    void setTranslucentStatus(boolean translucent);

    void applyStatusBarTint(int colorResId);

    void showDialogText(String text);

    void showToastText(String text);

    void showHeader(String text);

    void showCaption(String text);

    void showFooter(String text);

    void showIcon(String text);

    void showLabel(String text);

    void showNotice(String text);

    void showBadge(String text);

    void showPrompt(String text);

    void showDetail(String text);

    void showButtonText(String btnText);

    void showWarning(String brief);

    void showItemAt(String noticeContent, int i);

    void showSubtitle(String title);

    Intent getIntent();

    /**
     * This is the platform android.app.FragmentManager, not the support one returned in
     * MessageActivityView.
     */
    FragmentManager getFragmentManager();

    void showEmptyText(String s);
}
