/*
 * Lists clinic plan sessions, each row showing its time period, clinic label, start time, maximum
 * appointments and a count. The label on the count depends on whether the session is today, past
 * or upcoming. Binding reads the current date through DateUtil to choose that label. Taps on a row
 * are forwarded to a ClinicPlanClickListener with the plan bound to it.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;

import java.util.List;

/**
 * 诊疗计划列表 Adapter
 *
 */
public class ClinicPlanAdapter extends RecyclerView.Adapter<ClinicPlanAdapter.ClinicPlanViewHolder> {

    /**
     * Held by reference; its owner must notify the adapter after changing it.
     */
    private List<ClinicPlanBean> plans;
    private Context context;
    private ClinicPlanClickListener clickListener;

    public ClinicPlanAdapter(List<ClinicPlanBean> plans, Context context) {
        this.plans = plans;
        this.context = context;
    }

    public void setClickListener(ClinicPlanClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public ClinicPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.clinic_plan_item, parent, false);
        return new ClinicPlanViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ClinicPlanViewHolder holder, int position) {
        if (plans == null) {
            return;
        }
        // Captured as final so the row's click listener reports the plan bound at this position.
        final ClinicPlanBean plan = plans.get(position);
        if (plan != null) {
            holder.timeDescText.setText(plan.getTimeDesc());
            holder.clinicLabelText.setText(plan.getClinicLabel());
            holder.clinicStartText.setText(plan.getClinicStartTime());
            String preFix;
            // Sessions flagged as today by the exact string "1" always use the visit-count label.
            if ("1".equals(plan.getIfToday())) {
                preFix = "门诊量：";
            } else {
                // Dates are compared as strings. This orders correctly only because the pattern is
                // fixed-width and zero-padded, and the plan date must use the same yyyy/MM/dd
                // pattern. A plan date before today sorts lower, so compareTo is positive and the
                // visit-count label is used. A plan date equal to or after today gives zero or a
                // negative value and the appointment label.
                String currentTime = DateUtil.getCurrentTime("yyyy/MM/dd");
                if (currentTime.compareTo(plan.getClinicDate()) > 0) {
                    preFix = "门诊量：";
                } else {
                    preFix = "预约量：";
                }
            }
            holder.appointCountText.setText(preFix + plan.getAppointCount());
            holder.maxAppointText.setText("总量：" + plan.getMaxAppoint());

            // The listener is replaced on every bind, so a recycled row always reports its newest
            // plan.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onPlanSelected(plan);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Every view is looked up once when the row is created; binding writes only some of them.
     */
    public class ClinicPlanViewHolder extends RecyclerView.ViewHolder {
        private TextView timeDescText;
        private TextView clinicStartText;
        private TextView selfPayLabel;
        private TextView appointCountText;
        private TextView cardPayLabel;
        private TextView maxAppointText;
        private TextView clinicTypeText;
        private TextView clinicLabelText;
        private ImageView detailsImage;
        private View rootView;

        /**
         * The root view is kept so the whole row serves as the click target.
         */
        public ClinicPlanViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            timeDescText = (TextView) rootView.findViewById(AppResources.ViewIds.am_pm_text);
            clinicStartText = (TextView) rootView.findViewById(AppResources.ViewIds.time_text);
            selfPayLabel = (TextView) rootView.findViewById(AppResources.ViewIds.self_pay_text);
            appointCountText = (TextView) rootView.findViewById(AppResources.ViewIds.self_pay_value);
            cardPayLabel = (TextView) rootView.findViewById(AppResources.ViewIds.card_pay_text);
            maxAppointText = (TextView) rootView.findViewById(AppResources.ViewIds.card_pay_value);
            clinicLabelText = (TextView) rootView.findViewById(AppResources.ViewIds.dept_name_text);
            clinicTypeText = (TextView) rootView.findViewById(AppResources.ViewIds.clinic_type_text);
            detailsImage = (ImageView) rootView.findViewById(AppResources.ViewIds.details_img);
        }

    }


    /**
     * Receives the plan object of the tapped row.
     */
    public interface ClinicPlanClickListener {
        void onPlanSelected(ClinicPlanBean plan);
    }

}
