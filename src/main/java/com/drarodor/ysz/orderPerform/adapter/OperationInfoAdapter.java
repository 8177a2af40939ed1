/*
 * Binds each OperationInfoBean of one entry to a row showing when it happened and what was done:
 * the settlement status text when one is set, otherwise an execute or cancel note with the
 * performer. PerformDetailAdapter builds one of these for the nested list inside each of its rows.
 */
package com.drarodor.ysz.orderPerform.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.bloodglucose.AppResources;
import com.drarodor.ysz.orderPerform.constant.ExecStatus;
import com.drarodor.ysz.orderPerform.constant.PayStatus;
import com.drarodor.ysz.orderPerform.bean.OperationInfoBean;

import java.util.List;

/**
 * @package: com.drarodor.ysz.orderPerform.adapter
 * 条目操作信息列表适配器
 */

public class OperationInfoAdapter extends RecyclerView.Adapter {

    private List<OperationInfoBean> items;
    private Context context;

    /**
     * The list is kept as given rather than copied, so changes made to it later show up once this
     * adapter is notified.
     */
    public OperationInfoAdapter(List<OperationInfoBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place that makes holders for
        // this adapter.
        bindItemViewHolder((OperationInfoViewHolder) holder, position);
    }

    public OperationInfoAdapter.OperationInfoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new OperationInfoViewHolder(LayoutInflater.from(context).inflate(AppResources.Layout.perform_sub_item, parent,
                false));
    }


    public void bindItemViewHolder(OperationInfoViewHolder holder, int position) {
        // A null list or a null entry skips binding, so the row keeps whatever text it held from
        // its last use.
        if (items == null) return;
        OperationInfoBean operationInfoBean = items.get(position);
        if (operationInfoBean == null) return;

        String execStatus = operationInfoBean.getExecStatus();
        String settleStatus = operationInfoBean.getSettleStatus();
        // Any value other than "-1", null included, is looked up in PayStatus and shown after a
        // leading space, and in that case the execution status is not consulted at all.
        if (!"-1".equals(settleStatus)) {  //结算状态优先显示
            holder.operationText.setText(" " + PayStatus.findText(settleStatus));
        } else {
            // With "-1", only EXECED and CANCELED show text, in the form " / 执行 / " followed by
            // the performer.
            if(ExecStatus.EXECED.getCode().equals(execStatus)){
                holder.operationText.setText(" / 执行 / " + operationInfoBean.getPerformedPerson());
            }else if(ExecStatus.CANCELED.getCode().equals(execStatus)){
                holder.operationText.setText(" / 撤销 / " + operationInfoBean.getPerformedPerson());
            }else{
                holder.operationText.setText("");
            }
        }
        // The date is set on every path once the entry is non-null, so a recycled row never keeps
        // an earlier date.
        holder.dateText.setText(operationInfoBean.getPerformedDateStr());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class OperationInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView dateText;  //日期
        private TextView operationText;  //操作者信息

        public OperationInfoViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(AppResources.Id.date_text);
            operationText = (TextView) itemView.findViewById(AppResources.Id.operation_text);
        }
    }
}
