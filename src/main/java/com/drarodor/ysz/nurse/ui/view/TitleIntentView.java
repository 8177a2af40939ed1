/*
 * Result callbacks plus ways to set the screen title and read its Intent.
 */
package com.drarodor.ysz.nurse.ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface TitleIntentView extends ResultCallback {
    void showTitle(String title);

    Intent getIntent();
}
