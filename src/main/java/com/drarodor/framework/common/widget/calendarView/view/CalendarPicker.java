package com.drarodor.framework.common.widget.calendarView.view;

import android.content.Intent;

/**
 * The screen that shows a month calendar and the list of the picked day.
 */
public interface CalendarPicker {

    Intent getIntent();

    void showTitle(String title);

    /** The month in view, "yyyy-M". */
    void showMonth(String yearMonth);

    /** The picked day, "yyyy年MM月dd日". */
    void showSelectedDate(String date);

    void showLoading();

    void hideLoading();

    void finishRefresh();

    void showEmpty(String message);

    void showContent();
}
