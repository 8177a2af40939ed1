/*
 * Gives a ViewPager 1000 month pages, each a CalendarWeekView built on demand for the month at its
 * distance from page 500, the current month. When the pager settles on a new primary page, the
 * adapter records it and tells the callback, in order: the page index, the page's title, the page
 * view, then its first and last date for loading. The second constructor wraps a CalendarBaseView
 * in a CalendarCallback that forwards each call to one of its methods.
 */
package com.drarodor.framework.common.widget.calendarView.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.calendarView.bean.CalendarDay;
import com.drarodor.framework.common.widget.calendarView.listener.CalendarCallback;
import com.drarodor.framework.common.widget.calendarView.view.CalendarBaseView;
import com.drarodor.framework.common.widget.calendarView.view.CalendarWeekView;

import java.util.Calendar;

/**
 * Months for a ViewPager: page 500 is the current month, each page before or after one month
 * earlier or later. When a page becomes the current one the presenter hears its page index, its
 * title, its grid and the range of days to load.
 */
public class CalendarPagerAdapter extends PagerAdapter {

    /**
     * Page 0 is 500 months before the current month; page 999 is 499 months after it.
     */
    private static final int PAGES = 1000;
    private static final int TODAY_PAGE = 500;

    private final Context context;
    private final CalendarCallback callback;
    private CalendarWeekView currentView;
    /**
     * -1 means no page is recorded, so the next setPrimaryItem always reports.
     */
    private int currentPosition = -1;

    public CalendarPagerAdapter(Context context, CalendarCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** For a presenter written with CalendarBaseView's names. */
    public CalendarPagerAdapter(Context context, final CalendarBaseView view) {
        // Each call goes straight to the matching CalendarBaseView method with the same arguments
        // and return value. The callback holds the view for as long as the adapter holds the
        // callback.
        this(context, new CalendarCallback() {
            @Override
            public CalendarDay findDay(String date) {
                return view.getDayOrEmpty(date);
            }

            @Override
            public void onDaySelected(CalendarDay day) {
                view.onDaySelected(day);
            }

            @Override
            public void updateTitleMonth(String yearMonth) {
                view.showMonthTitle(yearMonth);
            }

            @Override
            public void setPage(int pageIndex) {
                view.setCurrentPage(pageIndex);
            }

            @Override
            public void onCalendarLaidOut(View calendar) {
                view.onWeekViewChanged(calendar);
            }

            @Override
            public void loadPlansByDate(String startTime, String endTime) {
                view.loadMonthSchedule(startTime, endTime);
            }

            @Override
            public void bindPager(HackyViewPager viewPager) {
                view.bindViewPager(viewPager);
            }

            @Override
            public void bindRecyclerView(RecyclerView list) {
                view.setupList(list);
            }

            @Override
            public void onTodayClick() {
                view.backToToday();
            }

            @Override
            public void nextPage() {
                view.nextPage();
            }

            @Override
            public void prevPage() {
                view.previousPage();
            }

            @Override
            public void reloadPlans() {
                view.reloadSchedule();
            }

            @Override
            public void onDestroy() {
                view.release();
            }
        });
    }

    @Override
    public int getCount() {
        return PAGES;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, because instantiateItem returns the view it adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar month = Calendar.getInstance();
        // Day 1, then the offset in months from page 500: with today in May, 498 builds March and
        // 502 builds July. Calendar months start at 0, hence the +1 for the view.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, position - TODAY_PAGE);
        CalendarWeekView view = new CalendarWeekView(context, callback,
                month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Forgetting a destroyed current page means a page rebuilt at that position counts as new
        // and is reported again.
        if (object == currentView) {
            currentView = null;
            currentPosition = -1;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager can call this many times for the same page; this check lets the callback calls
        // run only when the page or its view changes.
        if (position == currentPosition && object == currentView) {
            return;
        }
        currentPosition = position;
        currentView = (CalendarWeekView) object;
        // With no callback the page is still recorded, but no one is told.
        if (callback != null) {
            callback.setPage(position);
            callback.updateTitleMonth(currentView.getTitle());
            callback.onCalendarLaidOut(currentView);
            callback.loadPlansByDate(currentView.getFirstDate(), currentView.getLastDate());
        }
    }

    /** The month in view. */
    public CalendarWeekView getCurrentView() {
        // Null before the first primary page and after that page is destroyed.
        return currentView;
    }
}
