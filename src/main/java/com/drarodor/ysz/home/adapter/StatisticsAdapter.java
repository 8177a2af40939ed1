/*
 * Shows a list of statistic tiles, each with a count and an optional title, and reports clicks on
 * a tile to an optional OnItemClickListener. Two fixed count strings are treated as placeholders
 * and get smaller, lower text, and 建设中 is also drawn in the divider colour. Every style is set in
 * both branches on each bind, because holders are reused across rows.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.StatisticsBean;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.StatisticHolder> {


    private Context context;
    private List<StatisticsBean> statistics;
    private OnItemClickListener<StatisticsBean> listener;

    public StatisticsAdapter(Context context, List<StatisticsBean> statistics) {
        this.context = context;
        this.statistics = statistics;
    }

    /**
     * Optional; when none is set, clicks on a tile do nothing.
     */
    public void setListener(OnItemClickListener<StatisticsBean> listener) {
        this.listener = listener;
    }

    @Override
    public StatisticHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(StatisticHolder holder, int position) {
        bindHolder(holder, position);
    }

    public StatisticHolder createHolder(ViewGroup parent, int viewType) {
        return new StatisticHolder(LayoutInflater.from(context).inflate(
                R.layout.home_statistic_item, parent, false));
    }

    public void bindHolder(StatisticHolder holder, int position) {
        final StatisticsBean statistic = statistics.get(position);
        // A null entry is skipped entirely, so its recycled holder keeps the previous row's text
        // and click listener.
        if (statistic != null) {
            holder.countText.setText(statistic.getCount());
            holder.titleText.setText(statistic.getTitle());
            // An empty or null title hides the title view, so only the count shows.
            if (TextUtils.isEmpty(statistic.getTitle())) {
                holder.titleText.setVisibility(View.GONE);
            } else {
                holder.titleText.setVisibility(View.VISIBLE);
            }
            //区分字号
            if ("建设中".equals(statistic.getCount()) || "无排班".equals(statistic.getCount())) {
                ((LinearLayout.LayoutParams) holder.countText.getLayoutParams()).topMargin =
                        DensityUtil.dp2px(context, 6);
                // Placeholder counts get a 6dp top margin and 14sp text; any other count gets no
                // margin and 19sp. Both branches set the margin, so a reused holder never keeps
                // the wrong one.
                holder.countText.setTextSize(14);
            } else {
                ((LinearLayout.LayoutParams) holder.countText.getLayoutParams()).topMargin =
                        DensityUtil.dp2px(context, 0);
                holder.countText.setTextSize(19);
            }
            // Only 建设中 gets the divider colour. 无排班 shares the smaller size but keeps the default
            // black text.
            if ("建设中".equals(statistic.getCount())) {
                holder.countText.setTextColor(context.getResources().getColor(R.color.common_divider_color));
            } else {
                holder.countText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
            }
            // The listener captures this row's bean, so a click reports the statistic that was
            // bound, not one looked up by position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(statistic);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return statistics.size();
    }

    class StatisticHolder extends RecyclerView.ViewHolder {

        private TextView titleText, countText;

        public StatisticHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.statistic_title_text);
            countText = (TextView) itemView.findViewById(R.id.statistic_count_text);
        }
    }
}
