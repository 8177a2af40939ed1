/*
 * Lists base dictionary beans as single lines of text showing each bean's code name, and reports
 * taps as positions. It inflates the diagnosis row layout and takes the drug-allergy click
 * listener type.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.BaseDictBean;

import java.util.List;

/**
 *  基础字典适配器
 */
public class BaseDictAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BaseDictBean> items;
    /**
     * Typed as the drug-allergy listener, whose only callback takes a position. Null means taps
     * are ignored.
     */
    private DrugAllergyAdapter.DrugAllergyClickListener listener;

    public BaseDictAdapter(Context context, List<BaseDictBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseDictViewHolder) holder, position);
    }

    public BaseDictViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseDictViewHolder(LayoutInflater.from(context).inflate(NetHospitalResources.Layout2.diagnosis_item, parent, false));
    }

    /**
     * The position is fixed into the click handler here. A tap reports that value until the row is
     * bound again.
     */
    public void bindViewHolder(BaseDictViewHolder holder, final int position) {
        final BaseDictBean bean = items.get(position);
        // For a null bean nothing is set, so the recycled row keeps whatever text and handler an
        // earlier bind left on it.
        if (bean != null) {
            holder.text.setText(bean.getCodeName());

            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding still gets the
                    // callback.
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

    public void setListener(DrugAllergyAdapter.DrugAllergyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Finds its text view by the diagnose text id in the shared diagnosis layout.
     */
    class BaseDictViewHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private TextView text;

        public BaseDictViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            text = (TextView) itemRoot.findViewById(NetHospitalResources.Id.diagnose_text);
        }
    }
}
