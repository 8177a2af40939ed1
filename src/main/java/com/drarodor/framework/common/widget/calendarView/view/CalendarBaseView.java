package com.drarodor.framework.common.widget.calendarView.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.calendarView.bean.CalendarDay;

/**
 * The presenter behind a month calendar, in the other set of names the operation screens use
 * (CalendarCallback's, one for one: getDayOrEmpty = findDay, showMonthTitle = updateTitleMonth,
 * setCurrentPage = setPage, onWeekViewChanged = onCalendarLaidOut, loadMonthSchedule =
 * loadPlansByDate, bindViewPager = bindPager, setupList = bindRecyclerView, backToToday =
 * onTodayClick, previousPage = prevPage, reloadSchedule = reloadPlans, release = onDestroy).
 */
public interface CalendarBaseView {

    CalendarDay getDayOrEmpty(String date);

    void onDaySelected(CalendarDay day);

    void showMonthTitle(String yearMonth);

    void setCurrentPage(int page);

    void onWeekViewChanged(View view);

    void loadMonthSchedule(String startDate, String endDate);

    void bindViewPager(HackyViewPager pager);

    void setupList(RecyclerView list);

    void backToToday();

    void nextPage();

    void previousPage();

    void reloadSchedule();

    void release();
}
