/*
 * Lists CheckReportDetailsItem rows, each with a title, content text and an expand arrow. Items
 * that report sub content start collapsed: the row shows getContentSub() with the down arrow, and
 * a click on the row layout swaps in getContent() and the image returned by getUpDownImageRes().
 * Items without sub content hide the arrow, drop any click listener, and show their detail text or
 * a placeholder. The item list is shared by reference through a public field.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.CheckReportDetailsItem;

import java.util.ArrayList;

public class CheckReportDetailsAdapter extends RecyclerView.Adapter<CheckReportDetailsAdapter.CheckReportDetailsViewHolder> {

    public ArrayList<CheckReportDetailsItem> details;

    public CheckReportDetailsAdapter(ArrayList<CheckReportDetailsItem> details) {
        this.details = details;
    }

    @Override
    public CheckReportDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.appContext).inflate(PatientResources.LayoutRes.report_details_item, parent, false);
        return new CheckReportDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CheckReportDetailsViewHolder holder, int position) {
        if (details == null) {
            return;
        }
        final CheckReportDetailsItem item = details.get(position);
        if (item != null) {
            holder.titleText.setText(item.getTitle());
            // Each bind resets the text and the arrow to the collapsed state, so a recycled row
            // never starts out showing another item's expanded text.
            if (item.hasSub()) {
                holder.upDownImage.setVisibility(View.VISIBLE);
                holder.upDownImage.setImageResource(PatientResources.Drawable2.patient_down);
                holder.contentText.setText(item.getContentSub());
                // The click sets only the holder's views, so the next bind of this row shows the
                // collapsed text again.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.contentText.setText(item.getContent());
                        holder.upDownImage.setImageResource(item.getUpDownImageRes());
                    }
                });
            } else {
                // GONE lets the arrow take no space, and the listener is cleared because a
                // recycled holder may still carry one from an expandable item.
                holder.upDownImage.setVisibility(View.GONE);
                holder.itemLayout.setOnClickListener(null);
                // A null or empty detail text shows the placeholder.
                if(TextUtils.isEmpty(item.getContentDetails())){
                    holder.contentText.setText("无");
                }else{
                    holder.contentText.setText(item.getContentDetails());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Caches the title, content, arrow and the clickable row layout for reuse across binds.
     */
    public class CheckReportDetailsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView contentText;
        public ImageView upDownImage;
        public View itemLayout;

        public CheckReportDetailsViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(PatientResources.IdRes.title);
            contentText = (TextView) itemView.findViewById(PatientResources.IdRes.content);
            upDownImage = (ImageView) itemView.findViewById(PatientResources.IdRes.up_down_image);
            itemLayout = itemView.findViewById(PatientResources.IdRes.item_layout);
        }
    }
}
