/*
 * View contract for the detail screen: it adds a title setter and getIntent to ResultCallback, and
 * Activity's own getIntent already satisfies that method.
 */
package com.drarodor.ysz.orderPerform.ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface PerformDetailsView extends ResultCallback {

    void showDetailsTitle(String title);

    Intent getIntent();
}
