package com.drarodor.framework.common.commonbusiness.calendar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ralrazo.rangeselect.model.DateItem;
import com.ralrazo.rangeselect.adapter.DaySelectAdapter;
import com.ralrazo.rangeselect.adapter.DayViewHolder;

import java.util.ArrayList;

public class AdmissionDayAdapter extends DaySelectAdapter {


    public AdmissionDayAdapter(ArrayList<DateItem> days, Context context,
                               DateItem startDate, DateItem endDate, DateItem today) {
        super(days, context, startDate, endDate, today);
    }

    @Override
    public void bindDay(DayViewHolder holder, int position) {
        // The parent bind runs first so the label set below overwrites its text. Swapping the
        // order would lose the 入院 label.
        super.bindDay(holder, position);
        DateItem item = days.get(position);
        // The label changes only when today is non-null and its year, month and day all equal this
        // item's. Every other cell keeps the parent's text.
        if(today != null && today.getYear() == item.getYear() && today.getMonth() == item.getMonth() && today.getDay() == item.getDay())
            holder.dayText.setText("入院");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes the generic bind to the typed overload. A holder of another type throws
        // ClassCastException here.
        bindDay((DayViewHolder) holder, position);
    }
}
