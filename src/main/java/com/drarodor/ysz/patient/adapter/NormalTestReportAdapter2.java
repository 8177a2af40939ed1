/*
 * Lists NormalTestReportItem rows, each showing the item name, its value, the reference range and
 * the units. The value's text colour comes from the item itself through getValueColor with the
 * adapter's context; the same context also inflates the rows. Rows alternate background colours by
 * position. Tapping a row reports its item to the optional ReportItemListener set through
 * setListener.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.callback.ReportItemListener;

import java.util.ArrayList;

public class NormalTestReportAdapter2 extends RecyclerView.Adapter<NormalTestReportAdapter2.NormalTestReportHolder> {

    private Context context;
    public ArrayList<NormalTestReportItem> items;
    /**
     * Optional. It is read at click time, so setting it after rows are bound still takes effect
     * for them.
     */
    private ReportItemListener listener;

    public NormalTestReportAdapter2(ArrayList<NormalTestReportItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setListener(ReportItemListener listener) {
        this.listener = listener;
    }

    @Override
    public NormalTestReportHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new NormalTestReportHolder(LayoutInflater.from(context).inflate(PatientResources.LayoutRes.normal_test_report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NormalTestReportHolder holder, int position) {
        // Guard for a null list; getItemCount would already throw on one.
        if (items == null) {
            return;
        }
        final NormalTestReportItem item = items.get(position);
        if (item != null) {
            holder.titleText.setText(item.getReportItemName());
            // Colour is set on every bind, so a recycled row never keeps the previous item's value
            // colour.
            holder.valueText.setTextColor(item.getValueColor(context));
            holder.valueText.setText(item.getResultAppend());
            holder.referenceText.setText(item.getResultReference());
            holder.unitText.setText(item.getUnits());
            // Position 0 and other even positions get the blue background and odd positions the
            // light blue one.
            if ((position % 2) == 0) {
                holder.itemLayout.setBackgroundResource(PatientResources.ColorRes.patient_report_blue_bg);
            } else {
                holder.itemLayout.setBackgroundResource(PatientResources.ColorRes.patient_report_light_blue_bg);
            }
            // The final item capture makes each click report the item bound at this position, not
            // whichever item the holder later shows.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // No null guard here, unlike onBindViewHolder.
        return items.size();
    }

    public class NormalTestReportHolder extends RecyclerView.ViewHolder {
        /**
         * 检验项目名称
         */
        public TextView titleText;
        /**
         * 检验项目值
         */
        public TextView valueText;
        /**
         * 参考值
         */
        public TextView referenceText;
        /**
         * 检验项目单位
         */
        public TextView unitText;

        public View itemLayout;

        public NormalTestReportHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(PatientResources.IdRes.title_text);
            valueText = (TextView) itemView.findViewById(PatientResources.IdRes.value_text);
            referenceText = (TextView) itemView.findViewById(PatientResources.IdRes.reference_value_text);
            unitText = (TextView) itemView.findViewById(PatientResources.IdRes.unit_text);
            itemLayout = itemView.findViewById(PatientResources.IdRes.item_layout);
        }
    }
}
