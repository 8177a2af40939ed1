/*
 * Shows observation records in a RecyclerView, one row per list element with its formatted record
 * time and creator name, and reports a tap on a row to an optional click listener.
 * onCreateViewHolder and onBindViewHolder only delegate to the public inflateViewHolder and
 * bindRecord, so those two can also be called directly. The adapter keeps the caller's list object
 * rather than a copy, so changes to that list appear once the caller notifies the adapter.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;

import java.util.List;

/**
 * 观察记录列表Adapter
 */

public class ObsRecordAdapter extends RecyclerView.Adapter<ObsRecordAdapter.ObsRecordViewHolder> {

    private Context context;
    /**
     * Same list object the constructor received, never copied; it must be non-null because
     * getItemCount reads its size.
     */
    private List<ObsRecordBean> records;

    private OnItemClickListener itemClickListener;

    public ObsRecordAdapter(Context context, List<ObsRecordBean> data) {
        this.context = context;
        this.records = data;
    }

    /**
     * The listener can be set or replaced at any time, since each click handler reads this field
     * when the click happens rather than when the row was bound.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ObsRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ObsRecordViewHolder holder, int position) {
        bindRecord(holder, position);
    }

    public ObsRecordViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ObsRecordViewHolder(LayoutInflater.from(context).inflate(R2.LayoutRes.obs_record_item, parent, false));
    }

    public void bindRecord(ObsRecordViewHolder holder, int position) {
        final ObsRecordBean record = records.get(position);
        // A null element returns early and leaves the holder's texts and click handler as they
        // were, so a recycled row keeps showing its previous record.
        if (record == null || holder == null) {
            return;
        }

        // 日期
        holder.dateText.setText(record.getRecordTimeFormat());
        // 医生
        holder.doctorText.setText(record.getCreatorName());

        // RootView
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(record);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    class ObsRecordViewHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private TextView dateText;
        private TextView doctorText;

        public ObsRecordViewHolder(View itemView) {
            super(itemView);

            // The whole inflated row is kept as the click target, so a tap anywhere on the row
            // counts.
            this.rootView = itemView;

            this.dateText = (TextView) itemView.findViewById(R2.IdRes.record_date_text);
            this.doctorText = (TextView) itemView.findViewById(R2.IdRes.record_doctor_text);
        }
    }
}
