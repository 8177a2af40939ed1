/*
 * Binds each month row of a calendar list. It writes the month heading, builds that month's day
 * cells with leading placeholders so the 1st falls under its weekday, and hands them to a fresh
 * AdmissionDayAdapter. The start, end and today items given to the constructor pass through
 * unchanged to every day adapter.
 */
package com.drarodor.framework.common.commonbusiness.calendar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ralrazo.rangeselect.model.DateItem;
import com.ralrazo.rangeselect.model.IntPair;
import com.ralrazo.view.CalendarAdapter;
import com.ralrazo.view.MonthViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarMonthAdapter extends CalendarAdapter {
    public CalendarMonthAdapter(ArrayList<IntPair> months, Context context,
                                DateItem startDate, DateItem endDate, DateItem today) {
        super(months, context, startDate, endDate, today);
    }

    @Override
    public void bindMonth(MonthViewHolder holder, int position) {
        IntPair pair = months.get(position);
        int year = pair.getFirst();
        int month = pair.getSecond();
        // Month 5 renders as the year followed by "年 5月".
        holder.monthText.setText((new StringBuilder()).append(year).append("年 ").append(month).append("月").toString());
        // The calendar starts at the current moment, but the day is set to 1 before any get, so a
        // current day such as the 31st never rolls a short month over.
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1. If the 1st is a Wednesday (4), three
        // placeholders are added.
        int firstWeekday = calendar.get(Calendar.DAY_OF_WEEK);
        ArrayList<DateItem> dates = new ArrayList<DateItem>();
        // 月初之前用 day 为 0 的占位补齐
        for(int i = 0; i < firstWeekday - 1; i++)
            dates.add(new DateItem(0, month, year, position));

        // Going from the 1st to the 1st of the next month and then back one day lands on the last
        // day, so a leap-year February gives 29.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int daysInMonth = calendar.get(Calendar.DAY_OF_MONTH);
        for(int day = 1; day <= daysInMonth; day++)
            dates.add(new DateItem(day, month, year, position));

        // A new day adapter is created on every bind, so recycled rows never keep the previous
        // month's cells.
        AdmissionDayAdapter dayAdapter = new AdmissionDayAdapter(dates, context, startDate, endDate, today);
        holder.dayList.setAdapter(dayAdapter);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMonth((MonthViewHolder) holder, position);
    }

}
