/*
 * Shows the title and content of each CheckReportDetailsItem in a two-text RecyclerView row. Rows
 * are inflated with the application context and the holder caches both TextViews. Binding copies
 * the item at the position into them, and shows a fixed placeholder string when the content is
 * empty.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.CheckReportDetailsItem;

import java.util.ArrayList;

public class CheckReportBasicAdapter extends RecyclerView.Adapter<CheckReportBasicAdapter.CheckReportBasicViewHolder> {

    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    public ArrayList<CheckReportDetailsItem> details;


    public CheckReportBasicAdapter(ArrayList<CheckReportDetailsItem> details) {
        this.details = details;
    }

    @Override
    public CheckReportBasicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.appContext).inflate(PatientResources.LayoutRes.report_details_basic_item, parent, false);
        return new CheckReportBasicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckReportBasicViewHolder holder, int position) {
        // With a null list, or a null item below, the holder keeps whatever text it last showed.
        if (details == null) {
            return;
        }

        CheckReportDetailsItem item = details.get(position);
        if (item != null) {
            holder.titleText.setText(item.getTitle());
            // TextUtils.isEmpty covers both null and "", so either case shows the placeholder
            // instead of a blank field.
            if (TextUtils.isEmpty(item.getContentDetails())) {
                holder.contentText.setText("无");
            } else {
                holder.contentText.setText(item.getContentDetails());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so it must be non-null by the time the RecyclerView asks for
        // the count.
        return details.size();
    }

    /**
     * Caches the title and content views so binding does no lookups.
     */
    public class CheckReportBasicViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView contentText;

        public CheckReportBasicViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(PatientResources.IdRes.title);
            contentText = (TextView) itemView.findViewById(PatientResources.IdRes.content);
        }
    }
}
