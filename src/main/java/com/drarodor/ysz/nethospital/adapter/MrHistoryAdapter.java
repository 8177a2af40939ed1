/*
 * Lists past outpatient medical records with the diagnosis, the formatted visit start date and the
 * encountering doctor, and passes the tapped record bean to an optional listener. The create and
 * bind overrides forward to public methods that take the concrete holder type.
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

/**
 * <Pre>
 * * 门诊病历历史记录
 * <p>
 */
public class MrHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MRItemBean> items;
    /**
     * May be null. It is read when a tap happens, so it can be set after rows are bound.
     */
    private MrHistoryClickListener listener;

    public MrHistoryAdapter(Context context, List<MRItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MrHistoryViewHolder) holder, position);
    }

    public MrHistoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MrHistoryViewHolder(LayoutInflater.from(context).
                inflate(NetHospitalResources.Layout2.clinic_history_mr_item, parent, false));
    }

    /**
     * The bean is captured in the click handler, so a tap reports the record this row was last
     * bound with rather than a position.
     */
    public void bindViewHolder(MrHistoryViewHolder holder, int position) {
        final MRItemBean item = items.get(position);
        // A null record sets nothing, so a recycled row keeps the texts and handler from its
        // previous bind.
        if (item != null) {
            holder.diagnoseText.setText(item.getDiagnosis());
            // The visit start date goes into the view named for edit time.
            holder.editTimeText.setText(item.getVisitBeginDateFormat());
            holder.docText.setText(item.getEncounterDoctor());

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

    public void setListener(MrHistoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row root plus the three text views for diagnosis, date and doctor.
     */
    class MrHistoryViewHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private TextView diagnoseText;
        private TextView editTimeText;
        private TextView docText;

        public MrHistoryViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            diagnoseText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.diagnose_text);
            editTimeText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.mr_edit_time_text);
            docText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.mr_doc_text);
        }
    }

    /**
     * Receives the record bean itself, not its position.
     */
    public interface MrHistoryClickListener {
        void onItemClick(MRItemBean item);
    }
}
