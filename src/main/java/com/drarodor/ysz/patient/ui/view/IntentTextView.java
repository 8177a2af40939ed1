package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * What ExternalFilePresenter2 asks of its screen (ExternalDataActivity): loading / empty / content
 * states (ResultCallback), the photo sources (ActivityContextView), and its titles.
 */
public interface IntentTextView extends ResultCallback, ActivityContextView {
    Intent getIntent();

    void setTitleBarText(String text);

    void stopRefreshing();

    void setSubtitleText(String subtitleText);
}
