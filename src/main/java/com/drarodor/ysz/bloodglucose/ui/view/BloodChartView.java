/*
 * Defines the screen operations the presenter drives: switching between the chart and empty
 * panels, the title, the loading indicator, plus the intent and fragment manager it reads from.
 */
package com.drarodor.ysz.bloodglucose.ui.view;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

/**
 * <dl>
 * <dt><b>Description:</b></dt>
 * <dd>血糖图表view</dd>
 * <p>
 * </dl>
 */

public interface BloodChartView {
    void showEmptyMessage(String text);

    Intent getIntent();

    void showTitle(String text);

    void showChartContent();

    FragmentManager getDialogFragmentManager();

    void hideLoadingView();

    void showLoadingView();
}
