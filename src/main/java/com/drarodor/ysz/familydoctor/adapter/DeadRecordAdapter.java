/*
 * Lists death records in a RecyclerView, one dead_record_item row per DeadRecordBean showing
 * address, name, ID card number and time of death. onCreateViewHolder and onBindViewHolder forward
 * to createDeadRecordViewHolder and bindDeadRecordItem. Tapping a row opens AddDeadMarkActivity
 * through RouterHelper and passes the tapped bean under the key deadRecordBean, with the adapter's
 * context as the starting context.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.DeadRecordBean;

import java.util.List;

public class DeadRecordAdapter extends RecyclerView.Adapter{
    /**
     * Used both to inflate rows and as the context that AddDeadMarkActivity is started from.
     */
    private Context context;
    private List<DeadRecordBean> deadRecords;

    public DeadRecordAdapter(List<DeadRecordBean> deadRecords, Context context){
        this.deadRecords = deadRecords;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDeadRecordViewHolder(parent, viewType);
    }

    public DeadRecordViewHolder createDeadRecordViewHolder(ViewGroup parent, int viewType){
        return new DeadRecordViewHolder(LayoutInflater.from(context).inflate(AppResource.LayoutRes.dead_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates DeadRecordViewHolder instances.
        bindDeadRecordItem((DeadRecordViewHolder)holder, position);
    }

    public void bindDeadRecordItem(DeadRecordViewHolder holder, int position){
        if(deadRecords == null) return;
        // Final so that the click listener captures this row's bean itself instead of looking it
        // up by position at tap time.
        final DeadRecordBean deadRecordBean = deadRecords.get(position);
        if(deadRecordBean != null){
            holder.addressText.setText(deadRecordBean.getAddress());
            holder.patientNameText.setText(deadRecordBean.getName());
            holder.idCardText.setText(deadRecordBean.getIdCard());
            holder.deadTimeText.setText(deadRecordBean.getDeadTime());
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The bean goes in as a Parcelable under deadRecordBean, the key the receiving
                    // screen has to use to read it back.
                    bundle.putParcelable("deadRecordBean", deadRecordBean);
                    RouterHelper.startWithBundle("familydoctor://AddDeadMarkActivity", context, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the count is simply its size.
        return deadRecords.size();
    }

    /**
     * Looks up the row's views once so that each bind only sets their text and click listener.
     */
    public class DeadRecordViewHolder extends RecyclerView.ViewHolder{
        private View itemLayout;
        public TextView patientNameText;
        public TextView idCardText;
        public TextView addressText;
        public TextView deadTimeText;

        public DeadRecordViewHolder(View itemView) {
            super(itemView);
            patientNameText = (TextView) itemView.findViewById(AppResource.IdRes.patient_name_text);
            idCardText = (TextView) itemView.findViewById(AppResource.IdRes.idcard_text);
            addressText = (TextView) itemView.findViewById(AppResource.IdRes.address_text);
            deadTimeText = (TextView) itemView.findViewById(AppResource.IdRes.dead_time_text);
            itemLayout = itemView.findViewById(AppResource.IdRes.item_layout);
        }
    }
}
