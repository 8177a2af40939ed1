/*
 * Lists order items for execution, one card per PerformBean showing patient, order and charge
 * details with a circular progress bar of executed against ordered amount. Binding reads
 * everything straight from the bean, works out the percentage and the label text, then redraws the
 * bar. Tapping a card passes its bean to the listener given through setOnItemClickListener; with
 * no listener the tap does nothing.
 */
package com.drarodor.ysz.orderPerform.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.widget.CustomCircleProgressBar;
import com.drarodor.ysz.bloodglucose.AppResources;
import com.drarodor.ysz.orderPerform.bean.PerformBean;

import java.util.List;

/**
 * @package: com.drarodor.ysz.orderPerform.adapter
 * 条目状态列表
 */

public class PerformAdapter extends RecyclerView.Adapter {

    private List<PerformBean> items;
    private Context context;
    /**
     * Optional; while it is null, taps on cards are ignored.
     */
    private OnItemClickListener<PerformBean> onItemClickListener;

    public PerformAdapter(List<PerformBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((PerformViewHolder) holder, position);
    }

    public PerformAdapter.PerformViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PerformViewHolder(LayoutInflater.from(context).inflate(AppResources.Layout.order_perform_item, parent, false));
    }


    public void bindItemViewHolder(PerformAdapter.PerformViewHolder holder, int position) {
        if (items == null) return;
        final PerformBean bean = items.get(position);
        if (bean == null) return;
        //初始化进度条
        holder.progressBar.setProgressTextColor(context.getResources().getColor(AppResources.Color.commonColorPrimary));

        holder.patientNameText.setText(bean.getName());
        holder.orderedTimeText.setText(bean.getOrderedDateFormat());
        holder.patientIdText.setText(bean.getPatientId());
        holder.itemNameText.setText(bean.getItemName());
        // Joins department, staff and charge into one line, for example "Dept / Staff / ￥12.5"
        // when getCharges holds 12.5.
        holder.baseInfoText.setText(bean.getDeptName() + " / " + bean.getStaffName() + " / ￥" + bean.getCharges().doubleValue
                ());

        //设置进度
        int execAmount = bean.getExecAmount().intValue();
        // Progress is a whole-number percentage rounded down by integer division: 2 of 3 executed
        // gives 2 * 100 / 3 = 66.
        int totalAmount = bean.getAmount().intValue();
        int progress = 0;
        // A zero total would divide by zero, so in that case progress stays 0.
        if (totalAmount != 0) {
            progress = execAmount * 100 / totalAmount;
        }

        holder.progressBar.setProgress(progress);
        // Equal counts, 0 of 0 included, show the finished label at 12 dp; any other pair shows
        // the counts such as "2/3" at 15 dp.
        if (execAmount == totalAmount) {
            holder.progressBar.setProgressTextSize(DensityUtil.dp2px(context, 12.0F));
            holder.progressBar.setProgressText("已完成");
        } else {
            holder.progressBar.setProgressTextSize(DensityUtil.dp2px(context, 15.0F));
            holder.progressBar.setProgressText(execAmount + "/" + totalAmount);
        }
        // Called once after progress, text and text size are all set, so the bar is redrawn a
        // single time with the new values.
        holder.progressBar.refresh();

        // A new listener is set on every bind so a recycled card reports the bean bound to it now
        // rather than an earlier one.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PerformViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole card, used as the tap target for the item listener.
         */
        private View rootView;

        private CustomCircleProgressBar progressBar;  //进度条
        private TextView patientNameText; //病人姓名
        private TextView patientIdText; //病人ID
        private TextView itemNameText; //项目名称
        private TextView orderedTimeText; //开单时间
        private TextView baseInfoText; // 开单科室 / 创建人 / 金额

        public PerformViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            progressBar = (CustomCircleProgressBar) itemView.findViewById(AppResources.Id.circle_processbar);
            patientNameText = (TextView) itemView.findViewById(AppResources.Id.patname_text);
            patientIdText = (TextView) itemView.findViewById(AppResources.Id.patid_text);
            itemNameText = (TextView) itemView.findViewById(AppResources.Id.item_name_text);
            orderedTimeText = (TextView) itemView.findViewById(AppResources.Id.item_time_text);
            baseInfoText = (TextView) itemView.findViewById(AppResources.Id.item_baseinfo_text);
        }
    }
}
