/*
 * Looks up the views of a card that shows a nested list once, so the adapter only rebinds them
 * whenever RecyclerView reuses the holder.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.home.R;

/**
 * 带列表的卡片的 ViewHolder
 */
public class RecyclerCardHolder extends RecyclerView.ViewHolder {
    public TextView functionName;
    public TextView functionTime;//时间日期
    public ImageView cardImage;

    public TextView viewMore;

    public ImageView menuImage;

    /**
     * The nested list is only found here; an adapter and a layout manager have to be set on it
     * elsewhere before any rows show.
     */
    public RecyclerView recyclerView;
    public View monthLayout;
    public View yearLayout;
    public View totalLayout;
    public View itemLayout;

    /**
     * Follows the same lookup pattern as the other card holders: a missing id leaves its field
     * null. The month, year and total layouts are fetched although this holder has no number
     * labels for them.
     */
    public RecyclerCardHolder(View itemView) {
        super(itemView);
        functionName = (TextView) itemView.findViewById(R.id.function_name);
        functionTime = (TextView) itemView.findViewById(R.id.function_time);
        cardImage = (ImageView) itemView.findViewById(R.id.function_card_image);

        viewMore = (TextView) itemView.findViewById(R.id.view_more);

        menuImage = (ImageView) itemView.findViewById(R.id.menu_image);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);

        itemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
        monthLayout = itemView.findViewById(R.id.month_layout);
        yearLayout = itemView.findViewById(R.id.year_layout);
        totalLayout = itemView.findViewById(R.id.total_layout);
    }
}
