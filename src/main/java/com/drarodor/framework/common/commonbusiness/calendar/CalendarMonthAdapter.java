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
        IntPair intpair = months.get(position);
        int year = intpair.getFirst();
        int month = intpair.getSecond();
        // The pair's month is 1-based, as the month - 1 below shows.
        holder.monthText.setText((new StringBuilder()).append(year).append("年 ").append(month).append("月").toString());
        Calendar calendar = Calendar.getInstance();
        // Calendar field 1 is YEAR, 2 is MONTH (0-based) and 5 is DAY_OF_MONTH.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, 1);
        // Field 7 is DAY_OF_WEEK, with Sunday = 1. If the 1st is a Wednesday (4), three
        // placeholders are added.
        int firstWeekday = calendar.get(7);
        ArrayList<DateItem> dates = new ArrayList<DateItem>();
        // 月初之前用 day 为 0 的占位补齐
        for(int i = 0; i < firstWeekday - 1; i++)
            dates.add(new DateItem(0, month, year, position));

        // From the 1st, adding one month and subtracting one day lands on the month's last day,
        // e.g. 30 for a 30-day month.
        calendar.add(2, 1);
        calendar.add(5, -1);
        int daysInMonth = calendar.get(5);
        for(int day = 1; day <= daysInMonth; day++)
            dates.add(new DateItem(day, month, year, position));

        // A fresh day adapter is built on every bind.
        AdmissionDayAdapter admissiondayadapter = new AdmissionDayAdapter(dates, context, startDate, endDate, today);
        holder.dayList.setAdapter(admissiondayadapter);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMonth((MonthViewHolder) holder, position);
    }

}
