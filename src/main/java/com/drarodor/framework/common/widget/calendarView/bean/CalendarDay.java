package com.drarodor.framework.common.widget.calendarView.bean;

/**
 * One day of the month calendar as the screens' beans give it: its date as the server writes it
 * (clinicDate, "yyyy/MM/dd"), the same as "yyyy-MM-dd" (the calendar's key), and "1" in ifPayNum
 * when something is scheduled that day.
 */
public interface CalendarDay {

    String getClinicDate();

    String getClinicDateFormat();

    String getIfPayNum();
}
