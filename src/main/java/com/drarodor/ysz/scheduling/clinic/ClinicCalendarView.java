/*
 * Calendar screen contract extending CalendarCallback with a calendar reset and access to the
 * screen's LinearLayoutManager.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.support.v7.widget.LinearLayoutManager;

import com.drarodor.framework.common.widget.calendarView.listener.CalendarCallback;

public interface ClinicCalendarView extends CalendarCallback {
    void resetCalendar();

    LinearLayoutManager getLinearLayoutManager();
}
