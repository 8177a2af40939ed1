/*
 * Lists diagnoses as a label followed by a tappable description. Tapping the description passes
 * its text to ClinicListItemView.searchUptodate. Each holder records the description view's
 * compound drawables when it is created. Binding then either restores those drawables and
 * underlines the text, or clears both, depending on whether the description is empty.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoBean;
import com.drarodor.ysz.scheduling.ui.view.ClinicListItemView;

import java.util.List;

public class DiagnosticInfoAdapter extends RecyclerView.Adapter<DiagnosticInfoAdapter.DiagnosticInfoViewHolder> {
    private List<DiagnosticInfoBean> diagnoses;
    private Context context;
    private ClinicListItemView actionListener;

    public DiagnosticInfoAdapter(List<DiagnosticInfoBean> diagnoses, Context context, ClinicListItemView actionListener) {
        this.diagnoses = diagnoses;
        this.context = context;
        this.actionListener = actionListener;
    }

    @Override
    public DiagnosticInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.diagnostic_info_item, parent, false);
        return new DiagnosticInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiagnosticInfoViewHolder holder, int position) {
        if (diagnoses == null) {
            return;
        }
        final DiagnosticInfoBean info = diagnoses.get(position);
        if (info != null) {
            if (!TextUtils.isEmpty(info.getDiagnosis())) {
                // A non-empty name gets a full-width colon appended; an empty or null name shows
                // nothing.
                holder.diagnosisText.setText(info.getDiagnosis() + "：");
            } else {
                holder.diagnosisText.setText("");
            }

            String descr = info.getDiagnosisDescr();
            // A null description is shown as empty text.
            holder.diagnosisDescrText.setText(descr == null ? "" : descr);
            // Empty descriptions lose their icons and underline. AND-ing with the inverted flag
            // removes only the underline bit and leaves the other paint flags.
            if (TextUtils.isEmpty(descr)) {
                holder.diagnosisDescrText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.diagnosisDescrText.setPaintFlags(holder.diagnosisDescrText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            } else {
                // Restores from the recorded array because a recycled holder may have had its
                // drawables cleared by an earlier empty row.
                Drawable[] d = holder.descrDrawables;
                holder.diagnosisDescrText.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
                holder.diagnosisDescrText.setPaintFlags(holder.diagnosisDescrText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            holder.diagnosisDescrText.setVisibility(View.VISIBLE);
            // The tap reads the description from the bound bean when the click happens.
            holder.diagnosisDescrText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.searchUptodate(info.getDiagnosisDescr());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size; an empty group shows no rows.
        return diagnoses.size();
    }


    public class DiagnosticInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView diagnosisText;
        private TextView diagnosisDescrText;
        private Drawable[] descrDrawables;

        public DiagnosticInfoViewHolder(View view) {
            super(view);
            diagnosisText = (TextView) view.findViewById(AppResources.ViewIds.txt_diagnosis);
            diagnosisDescrText = (TextView) view.findViewById(AppResources.ViewIds.txt_diagnosis_descr);
            // Taken before any binding, so the array holds the drawables defined in the layout.
            // For example, a row with an empty description clears them and a later non-empty row
            // restores them from here.
            descrDrawables = diagnosisDescrText.getCompoundDrawables();

        }

    }

}
