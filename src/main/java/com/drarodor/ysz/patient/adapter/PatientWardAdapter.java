/*
 * Lists wards by name in a RecyclerView and colors the selected ward with the primary color. A tap
 * first marks only that index as selected and refreshes every row. It then posts a MsgEvent with
 * code 272 carrying the position on the default EventBus. Last, it calls the optional
 * OnWardSelectedListener. A selection therefore reaches both EventBus subscribers and a directly
 * set listener.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.PatientWard;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 病区列表适配器
 *
 */
public class PatientWardAdapter extends RecyclerView.Adapter{
    /**
     * Used both to inflate rows and to resolve text colors.
     */
    private Context context;
    private List<PatientWard> wards;
    private OnWardSelectedListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWard((WardViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }


    /**
     * Called with the tapped position after the selection flags and the EventBus event are already
     * updated.
     */
    public interface OnWardSelectedListener{
        void onSelected(int position);
    }

    public PatientWardAdapter(Context context,List<PatientWard> wards) {
        this.context=context;
        this.wards=wards;
    }

    public void setListener(OnWardSelectedListener listener){
        this.listener=listener;
    }

    public WardViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new WardViewHolder(LayoutInflater.from(context).inflate(PatientResources.LayoutRes.patient_ward_item, parent, false));
    }

    /**
     * A null ward leaves a recycled holder showing its previous ward.
     */
    public void bindWard(WardViewHolder holder, final int position) {
        final PatientWard ward=wards.get(position);

        if(ward!=null){
            holder.nameText.setText(ward.getWardName());
            boolean isSelected=ward.isSelected();

            holder.nameText.setTextColor(context.getResources().getColor(PatientResources.ColorRes.common_default_text_black));

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectWard(position);
                    postSelectionEvent(position);
                    if(listener!=null){
                        listener.onSelected(position);
                    }
                }
            });

            // Every bind sets the color from the flag, so after selectWard's full refresh only the
            // chosen ward stays highlighted.
            if(isSelected){
                holder.nameText.setTextColor(context.getResources().getColor(PatientResources.ColorRes.commonColorPrimary));

            }else{
                holder.nameText.setTextColor(context.getResources().getColor(PatientResources.ColorRes.common_default_text_black));

            }
        }
    }

    /**
     * The event carries the position, not the ward, so subscribers must read it against the same
     * list order.
     */
    private void postSelectionEvent(int position) {
        MsgEvent msgEvent = new MsgEvent<>(272);
        msgEvent.setMsgBean(position);
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * Selects by index: exactly one entry is flagged when position is within range, and none is
     * flagged if it is not.
     */
    private void selectWard(int position) {
        if(wards==null||wards.size()==0){
            return;
        }
        for(int i=0;i<wards.size();i++){
            if(i==position){
                wards.get(i).setSelected(true);
            }else{
                wards.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return wards.size();
    }

    class WardViewHolder extends RecyclerView.ViewHolder{
        private TextView nameText;
        private LinearLayout itemLayout;

        public WardViewHolder(View itemView) {
            super(itemView);

            nameText=itemView.findViewById(PatientResources.IdRes.text_workspace_name);
            itemLayout=itemView.findViewById(PatientResources.IdRes.item_layout);
        }
    }
}
