/*
 * Renders a patient's information items in a RecyclerView, where each row is either a section
 * header, when the item has a non-empty parent title, or a title/value pair. Row taps go to an
 * optional OnPatientClickListener. Every bind sets visibility, text, text color and icon
 * explicitly on both paths, because a recycled holder may still carry the look of a different kind
 * of row. A value row whose title contains "电话" and whose value is non-empty is drawn in the
 * primary color with a phone icon on its left.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.models.NursePatientItemInfo;

import java.util.List;

/**
 * 病人信息适配器
 */

public class PatientInfoAdapter extends RecyclerView.Adapter<PatientInfoAdapter.PatientItemViewHolder> {

    private Context context;
    private List<NursePatientItemInfo> items;

    /**
     * Single optional listener, read when a click happens, so it may be set after rows are bound.
     */
    private OnPatientClickListener listener;

    public PatientInfoAdapter(Context context, List<NursePatientItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnPatientClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PatientItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PatientItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public PatientItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new PatientItemViewHolder(
                LayoutInflater.from(context)
                        .inflate(R2.LayoutRes.pat_homepage_data_item, parent, false));
    }

    public void bindItem(PatientItemViewHolder holder, int position) {
        final NursePatientItemInfo item = items.get(position);
        if (item == null || holder == null) {
            return;
        }
        String title = item.getItemTitle(); // item title
        String data = item.getItemDate();   // item data
        String parent = item.getParentTitle();
        // For example, an item with parent title "基本信息" shows only the header text and hides
        // infoLayout; titleText and dataText are left untouched because they are hidden.
        if (!TextUtils.isEmpty(parent)) {
            // 父级title
            holder.parentTitleText.setVisibility(View.VISIBLE);
            holder.parentTitleText.setText(parent);
            holder.infoLayout.setVisibility(View.GONE);
        } else {
            // 数据item
            holder.parentTitleText.setVisibility(View.GONE);
            holder.infoLayout.setVisibility(View.VISIBLE);

            // 显示title
            if (title != null) {
                holder.titleText.setText(title);
            } else {
                // Null is set explicitly so a recycled holder does not keep the previous row's
                // title.
                holder.titleText.setText(null);
            }
            // 显示data
            if (data != null) {
                holder.dataText.setText(data);

                // The null check above lets an empty string reach this point, so isEmpty is still
                // needed: title "联系电话" with value "x" gets the phone styling, while the same title
                // with "" gets the default black text and no icon.
                if (title != null && title.contains("电话") && !TextUtils.isEmpty(data)) {
                    // 电话 需要特殊处理
                    holder.dataText.setTextColor(context.getResources().getColor(R2.ColorRes.commonColorPrimary));
                    // The icon is loaded through the application context while the colors come
                    // from the adapter's context.
                    Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(R2.MipmapRes.patient_contact_phone);
                    holder.dataText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    // Color and icon are reset here and in the null branch, otherwise a recycled
                    // holder that last showed a phone row would keep the highlight.
                    holder.dataText.setTextColor(context.getResources().getColor(R2.ColorRes.common_default_text_black));
                    holder.dataText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                holder.dataText.setText(null);
                holder.dataText.setTextColor(context.getResources().getColor(R2.ColorRes.common_default_text_black));
                holder.dataText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // 监听事件
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the item bound to the tapped row, whether it is a header or a value row.
     */
    public interface OnPatientClickListener {
        void onClick(NursePatientItemInfo item);
    }

    public class PatientItemViewHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private TextView parentTitleText; // 父级title text
        private View infoLayout;

        private TextView titleText;
        private TextView dataText;

        public PatientItemViewHolder(View inflate) {
            super(inflate);
            rootView = inflate;

            infoLayout = inflate.findViewById(R2.IdRes.item_info_layout);
            titleText = (TextView) inflate.findViewById(R2.IdRes.item_title_text);
            dataText = (TextView) inflate.findViewById(R2.IdRes.item_data_text);
            parentTitleText = (TextView) inflate.findViewById(R2.IdRes.parent_title_text);
        }
    }
}
