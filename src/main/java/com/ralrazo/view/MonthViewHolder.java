package com.ralrazo.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * One month of the range calendar: its title and the grid of its days.
 */
public class MonthViewHolder extends RecyclerView.ViewHolder {
    public TextView monthText;
    public RecyclerView dayList;

    public MonthViewHolder(View v) {
        super(v);
        monthText = (TextView) v.findViewById(ResourceIds.Id.plan_time_txt_month);
        dayList = (RecyclerView) v.findViewById(ResourceIds.Id.plan_time_recycler_content);
    }
}
