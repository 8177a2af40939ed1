/*
 * Shows NormalTestReportItem rows with a name, value, reference range and units, and keeps a
 * selected state inside the items. Binding colours the value through the item, alternates row
 * backgrounds, and colours the name by the item's selected flag. When a ReportItemListener is set,
 * a row click first runs selectItem, which clears every flag, sets it on each item whose lab item
 * number matches, and refreshes the list. The listener is then told which item was clicked.
 * Because the selection lives in the items, it survives rebinding and is seen by anyone else
 * holding the list.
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

public class NormalTestReportAdapter extends RecyclerView.Adapter<NormalTestReportAdapter.NormalTestViewHolder> {

    /**
     * Shared by reference; selectItem writes the selected flags directly into these items.
     */
    public ArrayList<NormalTestReportItem> items;
    private Context context;
    /**
     * Optional; rows get a click listener only when this is set at bind time.
     */
    private ReportItemListener listener;

    public NormalTestReportAdapter(ArrayList<NormalTestReportItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Rows bound before this call get no click listener until they are bound again.
     */
    public void setOnItemClickListener(ReportItemListener listener) {
        this.listener = listener;
    }


    @Override
    public NormalTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(PatientResources.LayoutRes.zoom_normal_test_report_item, parent, false);
        return new NormalTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NormalTestViewHolder holder, int position) {

        if (items == null) {
            return;
        }

        final NormalTestReportItem item = items.get(position);
        if (item != null) {
            holder.titleText.setText(item.getReportItemName());
            // The value colour is decided by the item, using the adapter's context.
            holder.valueText.setTextColor(item.getValueColor(context));
            holder.valueText.setText(item.getResultAppend());
            holder.referenceValueText.setText(item.getResultReference());
            holder.unitText.setText(item.getUnits());
            if (position % 2 == 0) {
                holder.itemLayout.setBackgroundResource(PatientResources.ColorRes.patient_report_blue_bg);
            } else {
                holder.itemLayout.setBackgroundResource(PatientResources.ColorRes.patient_report_light_blue_bg);
            }

            // Both branches set a colour, so a recycled row never keeps the highlight of its
            // previous item.
            if (item.isSelected()) {
                //这里用commonColorPrimary作为文字的主色调
                holder.titleText.setTextColor(context.getResources().getColor(PatientResources.ColorRes.commonColorPrimary));
            } else {
                //这里用common_default_text_gray作为文字默认的textColor
                holder.titleText.setTextColor(context.getResources().getColor(PatientResources.ColorRes.common_default_text_gray));
            }

            // Selection is updated before the listener runs, so the listener already sees the new
            // flags.
            if (listener != null) {
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NormalTestReportAdapter.this.selectItem(item);
                        listener.onItemSelected(item);
                    }
                });
            }
        }

    }

    /**
     * Marks as selected every item that shares the clicked item's lab item number and clears all
     * others. For example, clicking an item numbered "A1" selects each "A1" item. A null number is
     * treated as "", which matches items whose number is "" and none whose number is null.
     */
    private void selectItem(NormalTestReportItem normalTestReportItem) {
        if (items != null && items.size() != 0) {
            String labItemNo = normalTestReportItem.getLabItemNo();
            if (labItemNo == null) {
                labItemNo = "";
            }

            for (NormalTestReportItem item : items) {
                // Clearing each flag first means at most one lab item number stays selected after
                // the loop.
                item.setSelected(false);
                if (labItemNo.equals(item.getLabItemNo())) {
                    item.setSelected(true);
                }
            }
        }
        // Refreshes every row even when the list is empty, since any row's name colour may have
        // changed.
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Reads the list directly, so it must be non-null when the RecyclerView asks for the
        // count.
        return items.size();
    }


    /**
     * Caches the four text fields and the row layout that takes both the background and the click.
     */
    public class NormalTestViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView valueText;
        public TextView referenceValueText;
        public TextView unitText;
        public View itemLayout;

        public NormalTestViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(PatientResources.IdRes.title_text);
            valueText = (TextView) itemView.findViewById(PatientResources.IdRes.value_text);
            referenceValueText = (TextView) itemView.findViewById(PatientResources.IdRes.reference_value_text);
            unitText = (TextView) itemView.findViewById(PatientResources.IdRes.unit_text);
            itemLayout = itemView.findViewById(PatientResources.IdRes.item_layout);


        }
    }


}
