/*
 * Shows death-record search results as dead_record_search_item rows, each with a short-name badge,
 * the full name and the address of a DeadRecordBean. bindDeadRecordSearchItem takes the badge text
 * from the end of the name. It also sets a row tap that opens AddDeadMarkActivity through
 * RouterHelper, passing the bean as a Parcelable under deadRecordBean. onCreateViewHolder and
 * onBindViewHolder only forward to the public create and bind methods.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.DeadRecordBean;

import java.util.List;

/**
 * @description: 死亡记录搜索结果适配器
 */

public class DeadRecordSearchAdapter extends RecyclerView.Adapter{
    /**
     * Kept as passed in; binding tolerates null but getItemCount calls size() on it, so it has to
     * be non-null.
     */
    private List<DeadRecordBean> deadRecords;
    private Context context;

    public DeadRecordSearchAdapter(List<DeadRecordBean> deadRecords, Context context){
        this.context = context;
        this.deadRecords = deadRecords;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDeadRecordSearchViewHolder(parent, viewType);
    }

    public DeadRecordSearchViewHolder createDeadRecordSearchViewHolder(ViewGroup parent, int viewType){
        return new DeadRecordSearchViewHolder(LayoutInflater.from(context).inflate(AppResource.LayoutRes.dead_record_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDeadRecordSearchItem((DeadRecordSearchViewHolder)holder, position);
    }

    public void bindDeadRecordSearchItem(DeadRecordSearchViewHolder holder, int position){
        if(deadRecords == null) return;

        final DeadRecordBean deadRecordBean = deadRecords.get(position);
        if(deadRecordBean != null){
            // Badge text: names longer than two characters keep their last two, two-character
            // names keep their last one, and one-character names stay whole. For example, a
            // four-character name ABCD shows CD and AB shows B. An empty or null name skips the
            // badge update.
            String name = deadRecordBean.getName();
            if(!TextUtils.isEmpty(name)){
                int length = name.length();
                if(length > 2){
                    name = name.substring(name.length() - 2, name.length());
                }else if(length == 2){
                    name = name.substring(name.length() - 1, name.length());
                }else if(length >= 2){
                    name = "";
                }
                holder.shortNameText.setText(name);
            }
            // The full, unshortened name is what the name text shows.
            String familyName = deadRecordBean.getName();
            // The listener captures the final bean, so the tap always opens the record this row
            // was bound to.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("deadRecordBean", deadRecordBean);
                    RouterHelper.startWithBundle("familydoctor://AddDeadMarkActivity", context, bundle);
                }
            });
            holder.nameText.setText(familyName);
            holder.addressText.setText(deadRecordBean.getAddress());
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the count is its size.
        return deadRecords.size();
    }

    /**
     * Looks up the row's views once, including the circular head image and the short-name badge.
     */
    public class DeadRecordSearchViewHolder extends RecyclerView.ViewHolder{
        private View itemLayout;
        public CircleImageView headImage;
        public TextView nameText;
        public TextView addressText;
        public TextView shortNameText;

        public DeadRecordSearchViewHolder(View itemView) {
            super(itemView);
            headImage = (CircleImageView) itemView.findViewById(AppResource.IdRes.patient_head_image);
            nameText = (TextView) itemView.findViewById(AppResource.IdRes.patient_name_text);
            addressText = (TextView) itemView.findViewById(AppResource.IdRes.address_text);
            shortNameText = (TextView) itemView.findViewById(AppResource.IdRes.patient_short_name);
            itemLayout = itemView.findViewById(AppResource.IdRes.item_layout);
        }
    }
}
