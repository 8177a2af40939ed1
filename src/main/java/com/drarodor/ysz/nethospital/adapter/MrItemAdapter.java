/*
 * Lists medical-record beans with the diagnosis, edit status and formatted visit start date, and
 * hands the tapped bean to an optional listener. It uses the same bean type as the history adapter
 * but inflates its own row layout and shows the edit status instead of the doctor.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.MRItemBean;

import java.util.List;

public class MrItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MRItemBean> items;
    /**
     * May be null. It is read at tap time, so setting it after binding still works.
     */
    private MrItemClickListener listener;

    public MrItemAdapter(Context context, List<MRItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MrItemViewHolder) holder, position);
    }

    public MrItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MrItemViewHolder(LayoutInflater.from(context).inflate(NetHospitalResources.Layout2.clinic_mr_item, parent, false));
    }

    /**
     * The click handler captures the bean, so a tap reports the record the row was last bound
     * with.
     */
    public void bindViewHolder(MrItemViewHolder holder, int position) {
        final MRItemBean item = items.get(position);
        // A null record sets nothing, leaving the recycled row with its earlier texts and handler.
        if (item != null) {
            holder.diagnoseText.setText(item.getDiagnosis());
            holder.mrStatusText.setText(item.getMrEditStatus());
            // The formatted visit start date is what the edit time view shows.
            holder.mrEditTimeText.setText(item.getVisitBeginDateFormat());

            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(MrItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row root and the text views for diagnosis, edit status and date.
     */
    class MrItemViewHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private TextView diagnoseText;
        private TextView mrStatusText;
        private TextView mrEditTimeText;

        public MrItemViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            diagnoseText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.diagnose_text);
            mrStatusText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.mr_status_text);
            mrEditTimeText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.mr_edit_time_text);
        }
    }

    /**
     * Receives the tapped record bean rather than a position.
     */
    public interface MrItemClickListener {
        void onItemClick(MRItemBean item);
    }
}
