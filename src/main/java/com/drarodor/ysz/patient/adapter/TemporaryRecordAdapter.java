/*
 * Shows temporary medical record entries as rows with a title and body text. A tap on a row's info
 * area reports its position to an optional OnItemClickListener from this package. The list and the
 * TrendMarker come in through the constructor and are kept in public fields.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.adapter.OnItemClickListener;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrument;
import com.drarodor.ysz.patient.presenter2.TrendMarker;

import java.util.List;

/**
 * 临时病历适配器
 *
 */
public class TemporaryRecordAdapter extends RecyclerView.Adapter {

    /**
     * Public and held by reference. getItemCount reads its size, so it must be non-null.
     */
    public List<TemporaryMedicalRecordInstrument> records;
    public TrendMarker presenter;
    /**
     * Set through setListener. While it is null, taps on a row do nothing.
     */
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecord((RecordViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    public TemporaryRecordAdapter(List<TemporaryMedicalRecordInstrument> records, TrendMarker presenter) {
        this.records=records;
        this.presenter=presenter;
    }

    public void setListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public RecordViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(BaseApplication.context).inflate(PatientResources.LayoutRes.temporary_medical_record_item_layout, parent, false));
    }

    public void bindRecord(RecordViewHolder holder, final int position) {
        // A null list binds nothing and leaves the holder unchanged.
        if(this.records==null){
            return;
        }
        // A null entry is skipped, so a reused holder keeps the previous record's text.
        TemporaryMedicalRecordInstrument instrument = this.records.get(position);
        if(instrument!=null){
            // The title comes from getMomoTitleFormat, and the body from getTextContent.
            holder.titleText.setText(instrument.getMomoTitleFormat());
            holder.contentText.setText(instrument.getTextContent());

            // The click handler captures the position from this bind and passes it to the listener
            // unchanged.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrendMarker presenter = TemporaryRecordAdapter.this.presenter;
                    if(listener!=null){
                        listener.onItemClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Holds the title, content and tappable info area, found once at creation.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;
        public TextView contentText;
        private View infoLayout;

        public RecordViewHolder(View itemView) {
            super(itemView);
            infoLayout=itemView.findViewById(PatientResources.IdRes.info_layout);
            titleText=itemView.findViewById(PatientResources.IdRes.memoTitle_text);
            contentText=itemView.findViewById(PatientResources.IdRes.content_text);
        }
    }
}
