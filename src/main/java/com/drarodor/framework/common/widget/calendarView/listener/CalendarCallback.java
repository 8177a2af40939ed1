package com.drarodor.framework.common.widget.calendarView.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.calendarView.bean.CalendarDay;

/**
 * The presenter behind a month calendar (CalendarPagerAdapter, CalendarWeekView). Page 500 of the
 * pager is the current month.
 */
public interface CalendarCallback {

    /** The day of a date ("yyyy-MM-dd"), for a tap on its cell. */
    CalendarDay findDay(String date);

    void onDaySelected(CalendarDay day);

    /** A month came into view: its title "yyyy年M月". */
    void updateTitleMonth(String yearMonth);

    /** A month came into view: its page index. */
    void setPage(int pageIndex);

    /** A month came into view: its grid (a CalendarWeekView), e.g. for its number of weeks. */
    void onCalendarLaidOut(View calendar);

    /** A month came into view: the days it shows, first ("yyyy-MM-dd 00:00:00") to last ("yyyy-MM-dd"). */
    void loadPlansByDate(String startTime, String endTime);

    void bindPager(HackyViewPager viewPager);

    void bindRecyclerView(RecyclerView list);

    void onTodayClick();

    void nextPage();

    void prevPage();

    void reloadPlans();

    void onDestroy();
}
