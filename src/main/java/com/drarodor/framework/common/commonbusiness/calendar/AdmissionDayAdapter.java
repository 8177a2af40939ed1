package com.drarodor.framework.common.commonbusiness.calendar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ralrazo.rangeselect.model.a_2;
import com.ralrazo.rangeselect.adapter.b_2;

import java.util.ArrayList;

public class AdmissionDayAdapter extends com.c.a.b.a_2 {


    public AdmissionDayAdapter(ArrayList<a_2> days, Context context,
                               a_2 startDate, a_2 endDate, a_2 today) {
        super(days, context, startDate, endDate, today);
    }

    @Override
    public void a(b_2 dayviewholder, int position) {
        // The parent bind runs first so the label set below overwrites its text. Swapping the
        // order would lose the 入院 label.
        super.a(dayviewholder, position);
        a_2 dateitem = a.get(position);
        // The label changes only when e is non-null and its a, b and c values all equal this
        // item's. Every other cell keeps the parent's text.
        if(e != null && e.c() == dateitem.c() && e.b() == dateitem.b() && e.a() == dateitem.a())
            dayviewholder.a.setText("入院");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes the generic bind to the typed overload. A holder of another type throws
        // ClassCastException here.
        a((b_2) holder, position);
    }
}
