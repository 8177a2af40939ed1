/*
 * Looks up the views of a pending-statistics card once, in the constructor, so binding code only
 * fills them each time RecyclerView reuses the holder. It holds no logic of its own; callers set
 * text, images and click handlers on the public fields.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.home.R;

/**
 * 待处理统计卡片的 ViewHolder
 */
public class PendingStatHolder extends RecyclerView.ViewHolder {
    public TextView functionName;
    public TextView functionTime;//时间日期
    public ImageView cardImage;

    public TextView viewMore;
    public TextView unprocessedNum;//未处理数量
    public TextView processedNum;//已处理数量

    public ImageView menuImage;

    public View monthLayout;
    public View yearLayout;
    public View totalLayout;
    public View itemLayout;

    /**
     * Each lookup returns null if the inflated layout lacks that id, and each cast assumes the
     * matching widget type. The row container uses the hospital_patient_item_layout id, which the
     * other card holders also look up.
     */
    public PendingStatHolder(View itemView) {
        super(itemView);
        functionName = (TextView) itemView.findViewById(R.id.function_name);
        functionTime = (TextView) itemView.findViewById(R.id.function_time);
        cardImage = (ImageView) itemView.findViewById(R.id.function_card_image);

        viewMore = (TextView) itemView.findViewById(R.id.view_more);
        unprocessedNum = (TextView) itemView.findViewById(R.id.unprocessed_num_text);
        processedNum = (TextView) itemView.findViewById(R.id.processed_num_text);

        menuImage = (ImageView) itemView.findViewById(R.id.menu_image);

        itemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
        monthLayout = itemView.findViewById(R.id.month_layout);
        yearLayout = itemView.findViewById(R.id.year_layout);
        totalLayout = itemView.findViewById(R.id.total_layout);
    }
}
