/*
 * Displays diagnoses grouped by date. Each outer row shows a group date and hosts a nested
 * RecyclerView filled by a DiagnosticInfoAdapter. The ClinicListItemView passed in is shared with
 * every nested adapter, so taps in all groups reach the same handler. It is also asked to post a
 * watermark onto each nested list when a row is created.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoListBean;
import com.drarodor.ysz.scheduling.ui.view.ClinicListItemView;

import java.util.List;

public class DiagnosticGroupAdapter extends RecyclerView.Adapter<DiagnosticGroupAdapter.DiagnosticGroupViewHolder> {

    private List<DiagnosticInfoListBean> groups;
    private Context context;
    /**
     * Used both to watermark the nested lists and, through DiagnosticInfoAdapter, to handle
     * description taps.
     */
    private ClinicListItemView actionListener;

    public DiagnosticGroupAdapter(List<DiagnosticInfoListBean> groups, Context context, ClinicListItemView actionListener) {
        this.groups = groups;
        this.context = context;
        this.actionListener = actionListener;
    }

    @Override
    public DiagnosticGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.diagnostic_first_group, parent, false);
        return new DiagnosticGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiagnosticGroupViewHolder holder, int position) {
        if (groups == null) {
            return;
        }
        DiagnosticInfoListBean bean = groups.get(position);
        if (bean != null) {

            holder.timeText.setText(bean.getGroupDate());


            // A new nested adapter and layout manager are created on every bind, so a recycled row
            // drops the previous group's contents.
            DiagnosticInfoAdapter diagnosticInfoAdapter = new DiagnosticInfoAdapter(bean.getDiagnosisList(), context, actionListener);
            holder.diagnosisList.setLayoutManager(new LinearLayoutManager(context));
            holder.diagnosisList.setAdapter(diagnosticInfoAdapter);
            diagnosticInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of date groups, not the number of diagnoses.
        return groups.size();
    }

    public class DiagnosticGroupViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private RecyclerView diagnosisList;

        public DiagnosticGroupViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(AppResources.ViewIds.time_text);
            diagnosisList = (RecyclerView) view.findViewById(AppResources.ViewIds.swipe_target);
            // Runs once per created holder rather than once per bind, so each nested list gets its
            // watermark only once.
            actionListener.postWatermark(diagnosisList);
        }

    }
}
