/*
 * Holds the views of a card that shows today, tomorrow and this-week counts, looked up once at
 * construction so an adapter can fill them on each bind.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.home.R;

public class CountViewHolder extends RecyclerView.ViewHolder{
    public TextView functionName;
    public TextView functionTime;
    public ImageView functionCardImage;
    public TextView todayNumText;
    public TextView tomorrowNumText;
    public TextView thisWeekNumText;
    public TextView viewMore;
    public ImageView menuImage;
    /**
     * This public field has the same name as RecyclerView.ViewHolder's itemView and hides it
     * inside this class. The constructor assigns it the same view that was passed to super.
     */
    public View itemView;

    public CountViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        functionName = (TextView) itemView.findViewById(R.id.function_name);
        functionTime = (TextView) itemView.findViewById(R.id.function_time);
        functionCardImage = (ImageView) itemView.findViewById(R.id.function_card_image);
        todayNumText = (TextView) itemView.findViewById(R.id.today_num_text);
        tomorrowNumText = (TextView) itemView.findViewById(R.id.tomorrow_num_text);
        // The resource id is spelled this_week_mun_text and must match the layout exactly as
        // written.
        thisWeekNumText = (TextView) itemView.findViewById(R.id.this_week_mun_text);
        viewMore = (TextView) itemView.findViewById(R.id.view_more);
        menuImage = (ImageView) itemView.findViewById(R.id.menu_image);
    }
}
