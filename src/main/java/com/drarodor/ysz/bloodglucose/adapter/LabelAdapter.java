/*
 * Shows a list of chart labels in a RecyclerView, each row with a name, a color dot and a line
 * that is visible only while the label is selected. Selection state lives in the Labelbean objects
 * themselves. Tapping a row's text flips that bean's flag, redraws all rows and passes the
 * positions of every selected bean to the OnLabelSelectedListener set through setListener.
 */
package com.drarodor.ysz.bloodglucose.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.bloodglucose.AppResources;
import com.drarodor.ysz.bloodglucose.bean.Labelbean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p><b>标签 Adapter</b></p>
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {
    /**
     * The caller's list is held by reference, so changes the caller makes to it appear after the
     * next notify call.
     */
    private List<Labelbean> labels;
    private Context context;
    private OnLabelSelectedListener listener;

    public LabelAdapter(List<Labelbean> labels, Context context) {
        this.labels = labels;
        this.context = context;
    }

    public void setListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int view_type) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // applying the parent's layout params.
        View itemView = LayoutInflater.from(context).inflate(AppResources.Layout.blood_chart_label_item, parent, false);
        return new LabelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        if (labels == null) {
            return;
        }
        final Labelbean label = labels.get(position);
        if (label != null) {
            holder.labelText.setText(label.getLebelName());
            // getLineColor is used as a drawable resource id, not as a color value.
            holder.dotImage.setImageResource(label.getLineColor());
            holder.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing. Otherwise the flag flips first, the
                    // whole list rebinds to show the new state, and the listener then gets the
                    // updated selected positions.
                    if (listener != null) {
                        label.setSelected(!label.isSelected());
                        LabelAdapter.this.notifyDataSetChanged();
                        listener.onSelectionChanged(getSelectedIndexes());
                    }
                }
            });
            // 显示选中状态
            if (label.isSelected()) {
                holder.selectedLine.setVisibility(View.VISIBLE);
            } else {
                holder.selectedLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Walks the whole list and collects the position of each selected bean in list order; an empty
     * result means nothing is selected.
     */
    private List<Integer> getSelectedIndexes() {
        List<Integer> ret = new ArrayList<>();
        for (Labelbean labelbean : labels) {
            if (labelbean.isSelected()) {
                ret.add(labels.indexOf(labelbean));
            }
        }
        return ret;

    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText;
        public ImageView dotImage;
        public View selectedLine;

        public LabelViewHolder(View itemView) {
            super(itemView);
            labelText = (TextView) itemView.findViewById(AppResources.Id.label_name_text);
            dotImage = (ImageView) itemView.findViewById(AppResources.Id.dot_img);
            selectedLine = itemView.findViewById(AppResources.Id.selected_line);
        }
    }

    public interface OnLabelSelectedListener {
        void onSelectionChanged(List<Integer> selectedIndexes);
    }
}
