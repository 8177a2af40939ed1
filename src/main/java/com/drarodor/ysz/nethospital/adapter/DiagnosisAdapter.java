/*
 * Lists diagnosis dictionary beans by diagnosis name in the shared diagnosis row layout and passes
 * the tapped bean to an optional listener. The create and bind overrides only forward to public
 * methods that take the concrete holder type.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.DiagnosisDictBean;

import java.util.List;

/**
 * <Pre>
 * * 诊断字典适配器
 */
public class DiagnosisAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DiagnosisDictBean> items;
    /**
     * May be null. It is read at tap time, so it can be set after rows are bound.
     */
    private DiagnosisClickListener listener;

    public DiagnosisAdapter(Context context, List<DiagnosisDictBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DiagnosisViewHolder) holder, position);
    }

    public DiagnosisViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new DiagnosisViewHolder(LayoutInflater.from(context).inflate(NetHospitalResources.Layout2.diagnosis_item, parent, false));
    }

    /**
     * The bean, not the position, is captured in the click handler. A tap therefore reports the
     * bean this row was last bound with, even if the list has shifted since.
     */
    public void bindViewHolder(DiagnosisViewHolder holder, int position) {
        final DiagnosisDictBean diagnosis = items.get(position);
        // A null entry sets nothing, so a recycled row keeps the text and handler from its earlier
        // bind.
        if (diagnosis != null) {
            holder.diagnoseText.setText(diagnosis.getDiagnosisName());

            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(diagnosis);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(DiagnosisClickListener listener) {
        this.listener = listener;
    }

    /**
     * Finds its text view by the diagnose text id in the shared layout.
     */
    class DiagnosisViewHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private TextView diagnoseText;

        public DiagnosisViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            diagnoseText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.diagnose_text);
        }
    }

    /**
     * Reports the bean itself rather than its position.
     */
    public interface DiagnosisClickListener {
        void onItemClick(DiagnosisDictBean item);
    }
}
