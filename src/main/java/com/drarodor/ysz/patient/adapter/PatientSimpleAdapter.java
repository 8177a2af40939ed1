/*
 * Shows hospitalized patients as numbered compact rows with bed, name, condition badge, id and
 * diagnosis. Each row's highlighted look comes from the patient's own selected flag. A tap first
 * sets visit type 4 on the patient. It then marks that patient selected and all others unselected
 * by patient id and redraws the list. Next it saves the patient in HospitalizedPatientCache.
 * Finally it asks the PatientListView to close the current activity and open that patient's home
 * screen.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter2.PatientListView;

import java.util.List;

/**
 * 患者列表适配器
 *
 */

public class PatientSimpleAdapter extends RecyclerView.Adapter {
    private PatientListView listener;
    /**
     * Public and shared by reference. selectPatient writes selection flags directly onto these
     * objects, and getItemCount needs the list to be non-null.
     */
    public List<HospitalizedPatient> patients;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPatient((PatientSimpleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public PatientSimpleAdapter(List<HospitalizedPatient> patients, PatientListView listener) {
        this.patients = patients;
        this.listener = listener;
    }

    public PatientSimpleViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(BaseApplication.context).inflate(PatientResources.LayoutRes.patient_simple_item_layout, parent, false);
        return new PatientSimpleViewHolder(contentView);
    }

    public void bindPatient(PatientSimpleViewHolder holder, final int position) {
        final HospitalizedPatient patient = patients.get(position);
        if (patient == null) {
            return;
        }

        // Shows a 1-based row number: position 0 displays "1".
        holder.numText.setText((position + 1) + "");
        String bedNo = patient.getBedNo();

        holder.bedNoText.setText(bedNo);
        // The bottom divider shows only when the patient's floor is empty. A non-empty floor hides
        // it.
        if(TextUtils.isEmpty(patient.getFloor())){
            holder.bottomLine.setVisibility(View.VISIBLE);
        }else{
            holder.bottomLine.setVisibility(View.GONE);
        }

        // Both strings use yyyy-MM-dd, so only the date is compared. An admission at 08:30 today
        // matches the current date and turns the name red; any other day keeps it black.
        String datetime=patient.getAdmissionDatetimeStr("yyyy-MM-dd");
        if(DateUtil.getCurrentTime("yyyy-MM-dd").equals(datetime)){
            holder.nameText.setTextColor(BaseApplication.context.getResources().getColor(PatientResources.ColorRes.cal_color_red));
        }else{
            holder.nameText.setTextColor(BaseApplication.context.getResources().getColor(PatientResources.ColorRes.common_default_text_black));
        }
        holder.nameText.setText(patient.getName());

        String patientCondition = patient.getPatientCondition();

        // Selected rows get a light blue card and a white number on a dark circle. Unselected rows
        // get the selector background and a gray circle. Both branches reset every one of these
        // views, because holders are reused.
        if (patient.isSelected()) {
            holder.cardLayout.setBackgroundResource(PatientResources.ColorRes.lightBlueColor);
            holder.numText.setTextColor(BaseApplication.context.getResources().getColor(PatientResources.ColorRes.common_white));
            holder.numText.setBackgroundResource(PatientResources.DrawableRes.dark_gray_circle_bg);
        } else {
            holder.numText.setTextColor(BaseApplication.context.getResources().getColor(PatientResources.ColorRes.common_light_black));
            holder.numText.setBackgroundResource(PatientResources.DrawableRes.gray_circle_bg);
            holder.cardLayout.setBackgroundResource(PatientResources.DrawableRes.recycler_item_selector);
        }

        // Condition "1" shows a 危 badge and "2" shows a 重 badge, each with its own background. Any
        // other value hides the badge.
        if ("1".equals(patientCondition)) {
            holder.levelText.setVisibility(View.VISIBLE);
            holder.levelText.setText("危");
            holder.levelText.setBackgroundResource(PatientResources.DrawableRes.patient_level_critically_bg);

        } else if ("2".equals(patientCondition)) {
            holder.levelText.setVisibility(View.VISIBLE);
            holder.levelText.setText("重");
            holder.levelText.setBackgroundResource(PatientResources.DrawableRes.patient_level_serious_bg);

        } else {
            holder.levelText.setVisibility(View.GONE);

        }

        holder.patientIdText.setText(patient.getPatientId());
        holder.diagnosisText.setText(patient.getDiagnosis());

        // Steps run in this order: set visit type, update selection and redraw, save to the cache,
        // close the activity, then open the patient's home screen.
        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patient.setVisitType(4);
                selectPatient(patient);
                HospitalizedPatientCache.getInstance().savePatient(patient);
                listener.closeActivity();
                listener.openPatientHome(patient);

            }
        });
    }

    /**
     * Matches by patient id, so every entry sharing the tapped id becomes selected. The tapped
     * patient's id must be non-null because equals is called on it. notifyDataSetChanged then
     * rebinds every row so the highlight moves.
     */
    private void selectPatient(HospitalizedPatient patient) {
        if (patient == null || patients == null || patients.size() == 0) {
            return;
        }
        for (HospitalizedPatient item : patients) {
            if (patient.getPatientId().equals(item.getPatientId())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    /**
     * Holds the compact row's child views, found once at creation.
     */
    public class PatientSimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView bedNoText;
        public TextView nameText;
        public TextView levelText;
        public TextView numText;
        public TextView patientIdText;
        public View cardLayout;
        public View bottomLine;
        public TextView diagnosisText;

        public PatientSimpleViewHolder(View itemView) {
            super(itemView);

            bedNoText = (TextView) itemView.findViewById(PatientResources.IdRes.bednumber_text);
            nameText = (TextView) itemView.findViewById(PatientResources.IdRes.patient_name_text);

            levelText = (TextView) itemView.findViewById(PatientResources.IdRes.patient_level);
            numText = (TextView) itemView.findViewById(PatientResources.IdRes.num_text);
            patientIdText = (TextView) itemView.findViewById(PatientResources.IdRes.pid_text);
            diagnosisText = (TextView) itemView.findViewById(PatientResources.IdRes.diagnose_text);
            cardLayout = itemView.findViewById(PatientResources.IdRes.patient_card_layout);
            bottomLine=itemView.findViewById(PatientResources.IdRes.bottom_line_view);

        }
    }
}
