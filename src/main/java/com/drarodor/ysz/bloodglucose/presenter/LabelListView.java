package com.drarodor.ysz.bloodglucose.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * Hosts the label list and shows loading state around data fetches.
 */
public interface LabelListView extends Releasable {
    /**
     * <p>显示Label</p>
     */
    void showLabels(RecyclerView recyclerView);

    void showLoading();

    void hideLoading();
}
