/*
 * View contract that OperationSchedulePresenterImpl drives: end the refresh or load-more spinners,
 * switch load-more, show the date range, and supply the FragmentManager its panel loader uses.
 */
package com.drarodor.ysz.operativerecord.ui.view;

import android.support.v4.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

public interface OperationListView extends ResultCallback {
    void finishRefresh();

    void finishLoadMore();

    void setDateRange(String s);

    void disableLoadMore();

    void enableLoadMore();

    FragmentManager getFragmentManagerCompat();
}
