/*
 * Shows one month per row, each row holding a seven-column grid of day cells. onCreateViewHolder
 * and onBindViewHolder delegate to createHolder and bindMonth, and bindMonth builds a fresh
 * DaySelectAdapter for each month with the same startDate, endDate and today objects, so all month
 * grids work on one selection.
 */
package com.ralrazo.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.rangeselect.adapter.DaySelectAdapter;
import com.ralrazo.rangeselect.model.DateItem;
import com.ralrazo.rangeselect.model.IntPair;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Range calendar: one row per month (year, 1-based month), each a 7-column grid of days whose
 * taps move the shared startDate / endDate (see DaySelectAdapter).
 */
public class CalendarAdapter extends RecyclerView.Adapter {

    protected ArrayList<IntPair> months;
    protected Context context;
    protected DateItem startDate;
    protected DateItem endDate;
    protected DateItem today;

    public CalendarAdapter(ArrayList<IntPair> months, Context context, DateItem startDate, DateItem endDate, DateItem today) {
        this.months = months;
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        this.today = today;
    }

    public MonthViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResourceIds.Layout.item_recycler_timeplan, parent, false);
        MonthViewHolder holder = new MonthViewHolder(view);
        // Seven columns match the week, which the blank cells in bindMonth rely on to put day 1
        // under its weekday.
        holder.dayList.setLayoutManager(new GridLayoutManager(context, 7));
        return holder;
    }

    /** Fills one month: blank cells (day 0) up to the first weekday, then the month's days. */
    public void bindMonth(MonthViewHolder holder, int position) {
        IntPair pair = months.get(position);
        int year = pair.getFirst();
        int month = pair.getSecond();
        holder.monthText.setText(year + "年" + month + "月");
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so only the given date counts, and month - 1
        // converts the 1-based month to Calendar's 0-based numbering.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int firstWeekday = calendar.get(Calendar.DAY_OF_WEEK);
        ArrayList<DateItem> days = new ArrayList<DateItem>();
        // DAY_OF_WEEK counts from Sunday = 1, so a month whose first day is a Wednesday (4) gets
        // three blank cells and day 1 falls in the fourth column, while a Sunday start gets none.
        for (int i = 0; i < firstWeekday - 1; i++) {
            days.add(new DateItem(0, month, year, position));
        }
        // The actual length of this month, so February gives 28 or 29 depending on the year.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= daysInMonth; day++) {
            days.add(new DateItem(day, month, year, position));
        }
        holder.dayList.setAdapter(new DaySelectAdapter(days, context, startDate, endDate, today));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMonth((MonthViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null month list counts as empty.
        return months == null ? 0 : months.size();
    }
}
