/*
 * Caches the child views of one bed-statistics card in a RecyclerView list so an adapter can bind
 * the card without repeated lookups. The card has title, time, workspace, card image, critical,
 * serious and empty-bed counts with their titles, a view-more link and a menu image.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.home.R;

public class BedViewHolder extends RecyclerView.ViewHolder {
    public TextView functionName;
    public TextView functionTime;
    public TextView workspaceName;
    public ImageView functionCardImage;
    public TextView criticallyPatientNum;
    public TextView seriouslyPatientNum;
    public TextView criticallyPatientNumTitle;
    public TextView seriouslyPatientNumTitle;
    public TextView emptyBedNum;
    public TextView emptyBedNumTitle;
    public TextView viewMore;
    public ImageView menuImage;
    public View itemLayout;

    /**
     * Each lookup runs once per holder. Each id must exist in the inflated layout, because
     * findViewById returns null for an absent id and the field would then stay null for any
     * binding code.
     */
    public BedViewHolder(View itemView) {
        super(itemView);
        functionName = (TextView) itemView.findViewById(R.id.function_name);
        functionTime = (TextView) itemView.findViewById(R.id.function_time);
        functionCardImage = (ImageView) itemView.findViewById(R.id.function_card_image);
        workspaceName = (TextView) itemView.findViewById(R.id.workspace_name);
        criticallyPatientNum = (TextView) itemView.findViewById(R.id.critically_patient_num);
        seriouslyPatientNum = (TextView) itemView.findViewById(R.id.seriously_patient_num);
        criticallyPatientNumTitle = (TextView) itemView.findViewById(R.id.critically_patient_num_title);
        seriouslyPatientNumTitle = (TextView) itemView.findViewById(R.id.seriously_patient_num_title);
        emptyBedNum = (TextView) itemView.findViewById(R.id.empty_bed_num);
        emptyBedNumTitle = (TextView) itemView.findViewById(R.id.empty_bed_num_title);
        viewMore = (TextView) itemView.findViewById(R.id.view_more);
        menuImage = (ImageView) itemView.findViewById(R.id.menu_image);
        // itemLayout is kept as a plain View, so the row container can be any layout type.
        // BedViewHolder, VisitViewHolder and FunctionViewHolder all look up this same id.
        itemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
    }
}
