/*
 * Declares refresh, plan-list binding and paging backward and forward for a clinic schedule
 * screen, and also inherits Releasable.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface ClinicScheduleView extends Releasable{

    void onRefresh();

    void bindRecyclerView(RecyclerView recyclerView);

    void prevPage();

    void nextPage();

}
