/*
 * Shows pending follow-up visits in a RecyclerView, one be_visit_item row per BeVisitBean with
 * address, patient name, questionnaire name and next visit time. onCreateViewHolder and
 * onBindViewHolder only forward to the public create and bind methods, which inflate the row and
 * fill a BeVisitViewHolder. Row taps go to the OnItemClickListener as the row position, so the
 * caller looks up the item in its own list.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.BeVisitBean;

import java.util.List;

/**
 * @description: 待随访的适配器类
 */

public class BeVisitAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Kept as passed in; a null list makes getItemCount return 0 and binding a no-op.
     */
    private List<BeVisitBean> beVisits;
    private OnItemClickListener listener;

    public BeVisitAdapter(List<BeVisitBean> beVisits, Context context, OnItemClickListener listener){
        this.beVisits = beVisits;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBeVisitViewHolder(parent, viewType);
    }

    public BeVisitViewHolder createBeVisitViewHolder(ViewGroup parent, int viewType){
        return new BeVisitViewHolder(LayoutInflater.from(context).inflate(AppResource.LayoutRes.be_visit_item, parent, false));
    }

    // 绑定viewholder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BeVisitViewHolder instances.
        bindBeVisitItem((BeVisitViewHolder)holder, position);
    }

    /**
     * The position is final so the click listener can capture it; the listener reports the
     * position this row had when it was bound.
     */
    public void bindBeVisitItem(BeVisitViewHolder holder, final int position){
        if(beVisits == null) return;
        BeVisitBean beVisit = beVisits.get(position);
        if(beVisit != null){
            holder.addressText.setText(beVisit.getAddress());
            holder.patientNameText.setText(beVisit.getPatientName());
            holder.questionnaireTitleText.setText(beVisit.getQuestionnaireName());
            holder.visitTimeText.setText(beVisit.getNextQueryTime());
            // A new listener is set on every bind so a recycled row reports its current position;
            // with a null listener taps do nothing.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, matching the early return in bindBeVisitItem.
        return beVisits == null ? 0 : beVisits.size();
    }

    /**
     * Looks up the row's views once per inflated item so that later binds reuse them instead of
     * searching the layout again.
     */
    public class BeVisitViewHolder extends RecyclerView.ViewHolder{
        private View itemLayout;
        public TextView patientNameText;
        public TextView visitTimeText;
        public TextView addressText;
        public TextView questionnaireTitleText;

        public BeVisitViewHolder(View itemView) {
            super(itemView);
            patientNameText = (TextView) itemView.findViewById(AppResource.IdRes.patient_name_text);
            visitTimeText = (TextView) itemView.findViewById(AppResource.IdRes.be_visit_time);
            addressText = (TextView) itemView.findViewById(AppResource.IdRes.address_text);
            questionnaireTitleText = (TextView) itemView.findViewById(AppResource.IdRes.be_visit_title);
            itemLayout = itemView.findViewById(AppResource.IdRes.item_layout);
        }
    }

    /**
     * Callback for row taps; receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
