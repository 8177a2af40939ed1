package com.drarodor.ysz.bloodglucose.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * Hosts the label list, loads the chart data and opens the date-selection dialog.
 */
public interface LabelListView extends Releasable {
    /**
     * <p>显示Label</p>
     */
    void showLabels(RecyclerView recyclerView);

    void loadChartData();

    void showDateDialog();
}
