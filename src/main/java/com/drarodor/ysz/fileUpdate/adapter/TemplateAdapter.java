/*
 * Lists TemplateBean entries as single-title rows and reports a tap on a row's info area to
 * TemplateListContract.selectTemplate. onCreateViewHolder and onBindViewHolder delegate to
 * createHolder and bindItem. The holder finds its views once, and bindItem sets the docTypeName
 * title and the click listener for each position. The public templates list and listener are read
 * at bind and click time.
 */
package com.drarodor.ysz.fileUpdate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.fileUpdate.presenter.TemplateListContract;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {

    public List<TemplateBean> templates;
    public TemplateListContract listener;

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public TemplateAdapter(List<TemplateBean> templates, TemplateListContract listener) {
        this.templates = templates;
        this.listener = listener;
    }

    public TemplateViewHolder createHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the application context with attachToRoot false, leaving it to
        // the RecyclerView to add the row.
        return new TemplateViewHolder(
                LayoutInflater.from(BaseApplication.appContext).inflate(FileUpdateResources.Layout2.template_item, parent, false));
    }

    public void bindItem(TemplateViewHolder holder, int position) {
        // A null list, or a null element below, returns without touching the row, so it keeps its
        // previous content.
        if (templates == null) {
            return;
        }
        final TemplateBean template = templates.get(position);
        if (template != null) {
            holder.titleText.setText(template.getDocTypeName());
            // The captured final template ties the click to this position's item. Each bind
            // replaces the previous listener.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.selectTemplate(template);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Row count is the list size, and bindItem indexes the same list, so positions run from 0
        // to size minus 1.
        return templates.size();
    }

    /**
     * Keeps the info_layout and title_text lookups for reuse across binds.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public View infoLayout;
        public TextView titleText;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(FileUpdateResources.Id.info_layout);
            titleText = (TextView) itemView.findViewById(FileUpdateResources.Id.title_text);
        }
    }
}
