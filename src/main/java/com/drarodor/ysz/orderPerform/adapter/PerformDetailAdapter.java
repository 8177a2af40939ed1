/*
 * Lists the single entries of an order, one row per PerformDetailBean with its serial number, item
 * name, an execute or cancel button and a nested list of its past operations. The button's text
 * and colour follow the entry's execution status, and tapping the button hands the bean to the
 * listener set through setOnItemClickListener. The nested list is filled by an
 * OperationInfoAdapter built from the bean's own records on each bind.
 */
package com.drarodor.ysz.orderPerform.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.ysz.bloodglucose.AppResources;
import com.drarodor.ysz.orderPerform.constant.ExecStatus;
import com.drarodor.ysz.orderPerform.bean.OperationInfoBean;
import com.drarodor.ysz.orderPerform.bean.PerformDetailBean;

import java.util.List;

/**
 * @package: com.drarodor.ysz.orderPerform.adapter
 * 条目状态详情列表
 */

public class PerformDetailAdapter extends RecyclerView.Adapter {

    private List<PerformDetailBean> items;
    private Context context;
    /**
     * Optional; while it is null, taps on the button do nothing.
     */
    private OnItemClickListener<PerformDetailBean> onItemClickListener;

    public PerformDetailAdapter(List<PerformDetailBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener<PerformDetailBean> listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((PerformDetailViewHolder) holder, position);
    }

    public PerformDetailAdapter.PerformDetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PerformDetailViewHolder(LayoutInflater.from(context).inflate(AppResources.Layout.order_perform_detail_item,
                parent, false));
    }


    public void bindItemViewHolder(final PerformDetailViewHolder holder, int position) {
        if (items == null) return;

        final PerformDetailBean detailBean = items.get(position);
        if (detailBean == null) return;

        // Turned into a String first so setText gets text rather than a number the int overload
        // would read as a resource id.
        holder.positionText.setText(detailBean.getSerialNo() + "");
        holder.itemNameText.setText(detailBean.getItemName());

        String execStatus = detailBean.getExecStatus();
        // Only the EXECED code offers cancel on a red background; every other status, null
        // included, offers execute on green.
        if (ExecStatus.EXECED.getCode().equals(execStatus)) {
            holder.operateText.setText("撤销");
            holder.operateText.setBackgroundResource(AppResources.Drawable.common_red_circle_shape);
        } else {
            holder.operateText.setText("执行");
            holder.operateText.setBackgroundResource(AppResources.Drawable.common_green_circle_shape);

        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only the button reports to the listener, and the captured final bean makes sure it
        // reports the entry bound to this row now.
        holder.operateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(detailBean);
                }
            }
        });

        List<OperationInfoBean> list = detailBean.getList();
        if (list != null) {
            // A fresh adapter and layout manager are made on every bind, and nested scrolling is
            // turned off on the inner list so scrolling is left to the outer one.
            OperationInfoAdapter adapter = new OperationInfoAdapter(list, context);
            holder.performItemList.setLayoutManager(new LinearLayoutManager(context));
            holder.performItemList.setNestedScrollingEnabled(false);
            holder.performItemList.setAdapter(adapter);
        } else {
            // Clearing the adapter keeps a recycled row from still showing the previous entry's
            // records when this entry has none.
            holder.performItemList.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class PerformDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row; its click listener is set to an empty handler on every bind.
         */
        private View rootView;

        private TextView operateText; //操作文字
        private TextView itemNameText; //项目名称
        private TextView positionText; // 序号

        private RecyclerView performItemList; // 每条操作记录的列表

        public PerformDetailViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            operateText = (TextView) itemView.findViewById(AppResources.Id.operate_text);
            itemNameText = (TextView) itemView.findViewById(AppResources.Id.item_name_text);
            positionText = (TextView) itemView.findViewById(AppResources.Id.item_position_text);
            performItemList = (RecyclerView) itemView.findViewById(AppResources.Id.perform_item_recyclerview);
        }
    }
}
