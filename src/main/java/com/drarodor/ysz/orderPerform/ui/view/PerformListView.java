/*
 * View contract for the list screen: on top of ResultCallback, it adds load-more control, the date
 * and status labels, and access to a FragmentManager.
 */
package com.drarodor.ysz.orderPerform.ui.view;

import android.support.v4.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

public interface PerformListView extends ResultCallback {

    void finishLoadMore();

    void disableLoadMore();

    void enableLoadMore();

    void setStartDate(String startDateText);

    void setEndDate(String endDateText);

    void setPerformStatus(String performStatusText);

    FragmentManager provideFragmentManager();
}
