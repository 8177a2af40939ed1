/*
 * Looks up the views of a statistics card that shows this-month, this-year and total counts. It
 * also keeps month, year and total layout views beside the title, time, image, menu and view-more
 * widgets. All lookups happen once in the constructor, so the adapter only sets values when
 * RecyclerView reuses the holder.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.home.R;

/**
 * Description：统计卡片的holder
 */
public class StatCardHolder extends RecyclerView.ViewHolder {

    public TextView functionName;
    public TextView functionTime;//时间日期
    public ImageView cardImage;
    public TextView viewMore;//查看更多

    public TextView thisMonthNum; //本月
    public TextView thisYearNum;//本年
    public TextView totalNum;//合计


    public ImageView menuImage;//菜单

    public View monthLayout;
    public View yearLayout;
    public View totalLayout;
    public View itemLayout;

    /**
     * Missing ids leave their fields null rather than failing here. A cast fails at once if the
     * layout puts a different widget type under one of these ids.
     */
    public StatCardHolder(View itemView) {
        super(itemView);
        functionName = (TextView) itemView.findViewById(R.id.function_name);
        functionTime = (TextView) itemView.findViewById(R.id.function_time);
        cardImage = (ImageView) itemView.findViewById(R.id.function_card_image);


        thisMonthNum = (TextView) itemView.findViewById(R.id.this_month_num_text);
        thisYearNum = (TextView) itemView.findViewById(R.id.this_year_num_text);
        totalNum = (TextView) itemView.findViewById(R.id.total_num_text);

        viewMore = (TextView) itemView.findViewById(R.id.view_more);

        menuImage = (ImageView) itemView.findViewById(R.id.menu_image);

        itemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
        monthLayout = itemView.findViewById(R.id.month_layout);
        yearLayout = itemView.findViewById(R.id.year_layout);
        totalLayout = itemView.findViewById(R.id.total_layout);

    }
}
