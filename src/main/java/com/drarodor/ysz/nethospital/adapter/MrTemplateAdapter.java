/*
 * Binds a list of template beans to RecyclerView rows, showing each template's name and
 * present-illness text. A tap on a row hands that row's template to an optional click listener.
 * The listener can be set or replaced at any time, because each click handler reads the field only
 * when the tap happens.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.MrTemplateBean;

import java.util.List;

public class MrTemplateAdapter extends RecyclerView.Adapter<MrTemplateAdapter.MrTemplateViewHolder> {
    /**
     * The caller's list is held by reference, so any later change to it must be followed by the
     * usual RecyclerView notify calls before rows update.
     */
    private List<MrTemplateBean> templates;
    private Context context;
    private OnItemClickListener<MrTemplateBean> itemClickListener;

    public MrTemplateAdapter(Context context, List<MrTemplateBean> data) {
        this.context = context;
        this.templates = data;
    }

    @Override
    public MrTemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        return new MrTemplateViewHolder(inflater.inflate(NetHospitalResources.Layout2.mr_template_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MrTemplateViewHolder holder, int position) {
        final MrTemplateBean template = templates.get(position);
        // A null entry leaves the row untouched, so a recycled holder keeps the text and click
        // handler from whatever it showed before.
        if (template != null) {
            holder.nameText.setText(template.getMrTemplateName());
            holder.illnessText.setText(template.getPresentIllness());

            // The listener is looked up on each tap, so a null listener just makes taps do
            // nothing.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(template);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public void setItemClickListener(OnItemClickListener<MrTemplateBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MrTemplateViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView nameText;
        private TextView illnessText;

        public MrTemplateViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameText = (TextView) itemView.findViewById(NetHospitalResources.Id.diagnose_text);
            illnessText = (TextView) itemView.findViewById(NetHospitalResources.Id.mr_info_text);
        }
    }
}
