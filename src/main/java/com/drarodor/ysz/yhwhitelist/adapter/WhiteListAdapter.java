/*
 * Shows whitelist records in a RecyclerView, inflating one item layout per row that carries the
 * patient id, start and end times, an expiry note and a delete control. The list is held by
 * reference, so its owner changes that same list and then notifies the adapter. A tap on delete
 * passes the row's record id to the presenter's requestDelete.
 */
package com.drarodor.ysz.yhwhitelist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.app.AppResourceIds;
import com.drarodor.ysz.yhwhitelist.bean.WhiteListBean;
import com.drarodor.ysz.yhwhitelist.presenter.WhiteListPresenter;

import java.util.List;

public class WhiteListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WhiteListBean> items;
    private WhiteListPresenter presenter;

    /**
     * The list is stored, not copied. Changes the caller makes to the same list show up once the
     * caller notifies the adapter.
     */
    public WhiteListAdapter(List<WhiteListBean> items, Context context, WhiteListPresenter presenter) {
        this.items = items;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public WhiteListViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // passed only so layout params come from it.
        return new WhiteListViewHolder(LayoutInflater.from(context).inflate(AppResourceIds.LayoutIds.whitelist_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((WhiteListViewHolder) holder, position);
    }

    /**
     * With a null list, or a null entry at this position, nothing is bound, and the recycled
     * holder keeps whatever text it had before.
     */
    public void bindViewHolder(WhiteListViewHolder holder, int position) {
        if (items == null) return;
        final WhiteListBean bean = items.get(position);
        if (bean != null) {
            holder.patientIdView.setText(bean.getPatientId());
            holder.startTimeView.setText(bean.getStartTimeStr());
            holder.endTimeView.setText(bean.getEndTimeStr());
            // The listener is set again on each bind, so a recycled holder deletes the bean it
            // currently shows, which is captured as final.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.requestDelete(bean.getRecordId());
                }
            });
            String isDelay = bean.getIsDelay();
            // Putting the "1" literal first makes a null isDelay count as not expired. The else
            // branch clears an expiry note left by an earlier bind.
            if("1".equals(isDelay)){
                holder.delayView.setText("(白名单已过期)");
            }
            else{
                holder.delayView.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class WhiteListViewHolder extends RecyclerView.ViewHolder {

        public TextView patientIdView;
        public TextView startTimeView;
        public TextView endTimeView;
        public TextView deleteView;
        public TextView delayView;


        public WhiteListViewHolder(View itemView) {
            super(itemView);

            startTimeView = (TextView) itemView.findViewById(AppResourceIds.ViewIds.text_datetime_start);
            endTimeView = (TextView) itemView.findViewById(AppResourceIds.ViewIds.text_datetime_end);
            patientIdView = (TextView) itemView.findViewById(AppResourceIds.ViewIds.text_patientid);
            deleteView = (TextView) itemView.findViewById(AppResourceIds.ViewIds.btn_del_whitelist);
            delayView = (TextView) itemView.findViewById(AppResourceIds.ViewIds.text_isdelay);
        }
    }


}
