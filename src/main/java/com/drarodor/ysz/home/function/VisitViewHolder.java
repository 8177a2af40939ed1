/*
 * Looks up, once per row, the views of a visit card (to-be-visited, visiting and finished counts,
 * alongside title, time, workspace, image, view-more and menu views) so binding code can set them
 * directly.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.home.R;

public class VisitViewHolder extends RecyclerView.ViewHolder{
    public TextView functionName;
    public TextView functionTime;
    public TextView workspaceName;
    public ImageView functionCardImage;
    public TextView beVisitNumText;
    public TextView visitingNumText;
    public TextView finishedNumText;
    public TextView viewMore;
    public ImageView menuImage;
    public View itemLayout;

    public VisitViewHolder(View itemView) {
        super(itemView);
        functionName = (TextView) itemView.findViewById(R.id.function_name);
        functionTime = (TextView) itemView.findViewById(R.id.function_time);
        functionCardImage = (ImageView) itemView.findViewById(R.id.function_card_image);
        workspaceName = (TextView) itemView.findViewById(R.id.workspace_name);
        beVisitNumText = (TextView) itemView.findViewById(R.id.be_visit_num_text);
        visitingNumText = (TextView) itemView.findViewById(R.id.visiting_num_text);
        finishedNumText = (TextView) itemView.findViewById(R.id.finished_num_text);
        viewMore = (TextView) itemView.findViewById(R.id.view_more);
        menuImage = (ImageView) itemView.findViewById(R.id.menu_image);
        // This id is shared with BedViewHolder and FunctionViewHolder. Each of those card layouts
        // must declare it for the field to be non-null, since findViewById returns null for an
        // absent id.
        itemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
    }
}
