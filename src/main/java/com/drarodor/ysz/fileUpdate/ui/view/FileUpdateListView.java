package com.drarodor.ysz.fileUpdate.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * The uploaded-file list (FileUpdateListActivity) as FileUpdatePresenter2 drives it: progress,
 * empty message and list through ResultCallback, the title, and the floating button for
 * in-patient visits.
 */
public interface FileUpdateListView extends ResultCallback, ActivityContext {

    void showFloatingButton();

    void setTitleBarText(String title);
}
