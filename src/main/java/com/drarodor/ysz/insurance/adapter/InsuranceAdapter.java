/*
 * Shows insurance approval records in a RecyclerView and opens a detail screen when a row is
 * tapped. Every view type inflates the same row layout, wrapped in InsuranceViewHolder, which
 * looks up the row's text views once. bindItem() then fills those views from the InsuranceBean at
 * that position. The status also picks the status label's background and text color, and a row
 * click passes the whole bean on in a Bundle. The list is public and stored as the passed
 * reference, so code that changes it must notify the adapter.
 */
package com.drarodor.ysz.insurance.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.insurance.AppResources;
import com.drarodor.ysz.insurance.bean.InsuranceBean;

import java.util.List;

public class InsuranceAdapter extends RecyclerView.Adapter {
    private Context context;
    public List<InsuranceBean> insurances;
    public InsuranceAdapter(List<InsuranceBean> insurances, Context context) {
        this.insurances = insurances;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((InsuranceViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return insurances == null ? 0 : insurances.size();
    }

    /**
     * viewType is ignored. Passing parent with attach set to false gives the row layout params
     * from the RecyclerView without adding it there.
     */
    public InsuranceAdapter.InsuranceViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new InsuranceViewHolder(LayoutInflater.from(context).inflate(AppResources.LayoutRes.item_instrument, parent, false));
    }

    public void bindItem(InsuranceViewHolder holder, int position) {
        if (insurances == null) return;
        // A null bean at a position skips all binding, so nothing is set on that holder.
        final InsuranceBean insurance = insurances.get(position);
        if (insurance != null) {
            holder.patientNameText.setText(insurance.getPatientName());
            holder.patientIdText.setText(insurance.getPatientId());
            String recordType = insurance.getRecordTypaName(insurance.getRecordType());
            String treatType = insurance.getTreatTypeName();
            // Record type and treatment type share one label, with the treatment type in
            // full-width parentheses; type X with treatment Y shows as X（Y）.
            holder.recordTypeText.setText(recordType + "（" + treatType + "）");
            holder.recordNameText.setText(insurance.getRecordItemName());
            holder.branchHospText.setText(insurance.getBranchHospName());
            holder.insuranceTypeText.setText(insurance.getInsuranceTypeName());
            holder.statusText.setText(insurance.getStatusName());
            holder.applyDateText.setText("申请日期：" + insurance.getApplyDateFormat());
            holder.applyDoctorText.setText("申请医生：" + insurance.getApplyDoctorName());
            // Appending an empty string turns the status into text for comparison with the bean's
            // three status constants. Each match gets its own background and color; any other
            // value falls back to white with the default black text.
            if (InsuranceBean.TODO_STATUS.equals(insurance.getStatus() + "")) {
                holder.statusText.setBackgroundResource(AppResources.DrawableRes.insurance_status_todo_bg);
                holder.statusText.setTextColor(context.getResources().getColor(AppResources.ColorRes.insurence_todo_text_color));
            } else if (InsuranceBean.PASS_STATUS.equals(insurance.getStatus() + "")){
                holder.statusText.setBackgroundResource(AppResources.DrawableRes.insurance_status_sucess_bg);
                holder.statusText.setTextColor(context.getResources().getColor(AppResources.ColorRes.insurence_sucess_text_color));
            } else if (InsuranceBean.SELF_PAY_STATUS.equals(insurance.getStatus() + "")) {
                holder.statusText.setBackgroundResource(AppResources.DrawableRes.insurance_status_self_pay_bg);
                holder.statusText.setTextColor(context.getResources().getColor(AppResources.ColorRes.insurence_self_pay_text_color));
            } else {
                holder.statusText.setBackgroundResource(AppResources.ColorRes.common_white);
                holder.statusText.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_default_text_black));
            }
            // A new listener is set on each bind, so a recycled row opens the bean it now shows;
            // the bean must be Serializable to go in the Bundle.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("insuranceBean", insurance);
                    RouterHelper.startWithBundle("insurance://InsuranceDetailsActivity", context, bundle);
                }
            });
        }
    }

    /**
     * This is an inner class, not static, so it keeps a reference to the adapter. Its view lookups
     * run once per inflated row and are reused on every bind.
     */
    public class InsuranceViewHolder extends RecyclerView.ViewHolder {
        public View infoLayout;
        public TextView patientNameText;
        public TextView patientIdText;
        public TextView recordTypeText;
        public TextView recordNameText;
        public TextView branchHospText;
        public TextView insuranceTypeText;
        public TextView statusText;
        public TextView applyDateText;
        public TextView applyDoctorText;

        public InsuranceViewHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(AppResources.IdRes.info_layout);
            patientNameText = (TextView) itemView.findViewById(AppResources.IdRes.patient_name_text);
            patientIdText = (TextView) itemView.findViewById(AppResources.IdRes.patient_id_text);
            recordTypeText = (TextView) itemView.findViewById(AppResources.IdRes.record_type_text);
            recordNameText = (TextView) itemView.findViewById(AppResources.IdRes.record_name_text);
            branchHospText = (TextView) itemView.findViewById(AppResources.IdRes.branch_hos_text);
            insuranceTypeText = (TextView) itemView.findViewById(AppResources.IdRes.insurance_type_text);
            statusText = (TextView) itemView.findViewById(AppResources.IdRes.status_text);
            applyDateText = (TextView) itemView.findViewById(AppResources.IdRes.apply_date_text);
            applyDoctorText = (TextView) itemView.findViewById(AppResources.IdRes.apply_doctor_text);
        }
    }
}
