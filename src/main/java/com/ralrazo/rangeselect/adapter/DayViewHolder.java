/*
 * Holds one day cell's layout and text view, found once when the view is inflated, so each bind
 * reuses them instead of searching again.
 */
package com.ralrazo.rangeselect.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrazo.rangeselect.ResourceIds;

public class DayViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout dayLayout;
    public TextView dayText;
    public DayViewHolder(View v) {
        super(v);
        dayLayout = (LinearLayout)v.findViewById(ResourceIds.id.select_ly_day);
        dayText = (TextView)v.findViewById(ResourceIds.id.select_txt_day);
    }
}
