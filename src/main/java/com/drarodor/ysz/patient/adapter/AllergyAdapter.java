/*
 * Binds a list of AllergyInfo records to RecyclerView rows, one row per entry, each row showing
 * four InfoFrameLayout fields. onCreateViewHolder inflates the row layout and the holder looks up
 * the four frames once. onBindViewHolder then fills them from the record at the given position.
 * The list is held by reference in a public field, so a caller that changes it must notify the
 * adapter before the rows refresh.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.AllergyInfo;
import com.drarodor.ysz.patient.ui.widget.InfoFrameLayout;

import java.util.ArrayList;

public class AllergyAdapter extends RecyclerView.Adapter<AllergyAdapter.AllergyViewHolder> {


    public ArrayList<AllergyInfo> allergies;

    public AllergyAdapter(ArrayList<AllergyInfo> allergies) {
        this.allergies = allergies;
    }

    @Override
    public AllergyAdapter.AllergyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(BaseApplication.appContext).inflate(PatientResources.LayoutRes.allergy_item_layout, parent, false);
        return new AllergyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllergyAdapter.AllergyViewHolder holder, int position) {
        // A null list, or a null record below, leaves the holder untouched, so a recycled holder
        // keeps the text it last showed.
        if(allergies==null){
            return;
        }
        AllergyInfo allergy = this.allergies.get(position);
        if (allergy != null) {
            // The time frame shows the recording doctor as its info text and the record date as
            // its title.
            holder.allergyTimeFrame.setInfoText(allergy.getRecordDoctor());
            holder.allergyTimeFrame.setTitleText(allergy.getRecordDate());

            String allergyTypeName = allergy.getAllergyTypeName();
            String typeName;
            // Prefers the type's display name and falls back to the raw type when the name is null
            // or empty; for example, name "" with type "X" shows "X".
            if (TextUtils.isEmpty(allergyTypeName)) {
                typeName = allergy.getAllergyType();
            } else {
                typeName = allergyTypeName;
            }
            holder.allergyNameFrame.setInfoText(typeName);
            holder.allergenFrame.setInfoText(allergy.getAllergen());
            holder.allergenFromFrame.setInfoText(allergy.getOwnComplaintDisease());
        }
    }

    @Override
    public int getItemCount() {
        return this.allergies.size();
    }

    /**
     * Looks up the four frames by id once, so binding does no view lookups.
     */
    public class AllergyViewHolder extends RecyclerView.ViewHolder {
        public InfoFrameLayout allergyTimeFrame;
        public InfoFrameLayout allergyNameFrame;
        public InfoFrameLayout allergenFrame;
        public InfoFrameLayout allergenFromFrame;

        public AllergyViewHolder(View itemView) {
            super(itemView);
            allergyTimeFrame = (InfoFrameLayout) itemView.findViewById(PatientResources.IdRes.allery_time);
            allergyNameFrame = (InfoFrameLayout) itemView.findViewById(PatientResources.IdRes.allery_name);
            allergenFrame = (InfoFrameLayout) itemView.findViewById(PatientResources.IdRes.allergen);
            allergenFromFrame = (InfoFrameLayout) itemView.findViewById(PatientResources.IdRes.allergen_from);
        }
    }
}
