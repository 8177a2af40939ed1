/*
 * Keeps the views of a function card whose body is a nested list: header texts, card image,
 * view-more link and menu image, plus an inner RecyclerView for the card's own entries.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.home.R;

public class FunctionViewHolder extends RecyclerView.ViewHolder {
    public TextView functionName;
    public TextView functionTime;
    public TextView workspaceName;
    public ImageView functionCardImage;
    public TextView viewMore;
    public ImageView menuImage;
    public View itemLayout;
    public RecyclerView recyclerView;

    public FunctionViewHolder(View itemView) {
        super(itemView);
        functionName = (TextView) itemView.findViewById(R.id.function_name);
        functionTime = (TextView) itemView.findViewById(R.id.function_time);
        functionCardImage = (ImageView) itemView.findViewById(R.id.function_card_image);
        workspaceName = (TextView) itemView.findViewById(R.id.workspace_name);
        viewMore = (TextView) itemView.findViewById(R.id.view_more);
        menuImage = (ImageView) itemView.findViewById(R.id.menu_image);
        itemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
        // The inner list is only located here. It has no adapter or layout manager until code
        // outside this holder sets them.
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
    }

}
