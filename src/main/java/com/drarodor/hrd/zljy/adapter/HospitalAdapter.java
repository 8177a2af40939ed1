/*
 * Lists hospitals in a RecyclerView for the user to pick one, drawing each row from a shared
 * Hospital list and passing clicks back to a HospitalPresenter. onCreateViewHolder inflates a row
 * and caches its child views in a HospitalViewHolder, and onBindViewHolder fills that row from the
 * hospital at the same position. A hospital marked as selected gets a tinted row. A click asks the
 * presenter to select and then confirm, so the selection flag lives in the Hospital objects and
 * the presenter, not in the adapter.
 */
package com.drarodor.hrd.zljy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.hrd.zljy.presenter.HospitalPresenter;
import com.drarodor.ysz.xy3.R;

import java.util.ArrayList;

public class HospitalAdapter extends RecyclerView.Adapter {
    /**
     * The same list object the caller passes in, so row count and contents follow it and the
     * caller must notify the adapter after changing it.
     */
    private ArrayList<Hospital> hospitals;
    private Context context;
    private HospitalPresenter listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHospital((HospitalViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHospitalViewHolder(parent, viewType);
    }

    /**
     * 类说明：选择医院
     */

    public HospitalAdapter(Context context, HospitalPresenter listener, ArrayList<Hospital> hospitals) {
        this.context = context;
        this.hospitals = hospitals;
        this.listener = listener;
    }

    public HospitalViewHolder createHospitalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.login_hospital_item, parent, false);
        return new HospitalViewHolder(view);
    }

    public void bindHospital(final HospitalViewHolder holder, int position) {
        Hospital hospital = hospitals.get(position);
        holder.nameText.setText(hospital.getHosName());
        // Both branches set a background because a recycled row otherwise keeps the colour of the
        // hospital it last showed.
        if (hospital.isSelected()) {
            holder.itemView.setBackgroundResource(R.color.lightBlueColor);
        } else {
            holder.itemView.setBackgroundResource(R.color.common_white);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's position at click time, which stays correct
                // if rows moved since this bind; selection is handed over before confirmSelection
                // runs.
                listener.selectHospital(hospitals, holder.getAdapterPosition());
                listener.confirmSelection();
            }
        });
        // The login icon shows until the hospital photo loads.
        ImageLoader.loadImageWithPlaceholder(context,hospital.getHosPhoto(),holder.photoImage,R.mipmap.login_icon);
    }

    @Override
    public int getItemCount() {
        return hospitals.size();
    }

    class HospitalViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private ImageView photoImage;
        private RelativeLayout itemLayout;

        public HospitalViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.text_hospital_name);
            photoImage = (ImageView) itemView.findViewById(R.id.image_hospital);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.hospital_item_layout);
        }
    }
}
