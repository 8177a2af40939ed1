/*
 * Contract for the schedule screen: load scheduled days and a date's plans, bind both lists,
 * refresh, open the selected plan.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface ClinicPatientPresenter extends Releasable {
    void loadScheduledDays();
    void bindDayGrid(RecyclerView recyclerView);
    void loadPlans(String date);
    void bindPlanList(RecyclerView recyclerView);
    void refresh();
    void openSelectedDatePlan();
}
