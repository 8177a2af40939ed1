/*
 * Lists drug allergy beans by drug name in the diagnosis row layout and reports taps by position
 * to an optional listener. Its click listener interface is also the listener type used by the base
 * dictionary adapter.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.DrugAllergyBean;

import java.util.List;

/**
 * <Pre>
 * * 药物过敏字典适配器
 */
public class DrugAllergyAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DrugAllergyBean> items;
    /**
     * May be null. It is read at tap time, so setting it after binding still takes effect.
     */
    private DrugAllergyClickListener listener;

    public DrugAllergyAdapter(Context context, List<DrugAllergyBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DrugAllergyViewHolder) holder, position);
    }

    public DrugAllergyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new DrugAllergyViewHolder(LayoutInflater.from(context).inflate(NetHospitalResources.Layout2.diagnosis_item, parent, false));
    }

    /**
     * The position is captured in the click handler. A tap reports that value until the row is
     * bound again, so the caller looks the bean up in its own list by that index.
     */
    public void bindViewHolder(DrugAllergyViewHolder holder, final int position) {
        final DrugAllergyBean drugAllergyBean = items.get(position);
        // A null entry sets nothing, leaving the recycled row with its earlier text and handler.
        if (drugAllergyBean != null) {
            holder.drugNameText.setText(drugAllergyBean.getDrugName());

            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(DrugAllergyClickListener listener) {
        this.listener = listener;
    }

    /**
     * The drug name goes into the view found by the diagnose text id, because the row reuses the
     * diagnosis layout.
     */
    class DrugAllergyViewHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private TextView drugNameText;

        public DrugAllergyViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            drugNameText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.diagnose_text);
        }
    }

    /**
     * Takes only a position, which lets adapters for other bean types share this interface.
     */
    public interface DrugAllergyClickListener {
        void onItemClick(int position);
    }
}
