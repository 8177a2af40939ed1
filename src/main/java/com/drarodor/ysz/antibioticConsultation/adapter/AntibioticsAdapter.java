/*
 * Binds a list of antibiotic consultation records to RecyclerView rows and opens the detail screen
 * when a row is tapped. The constructor keeps the caller's list object by reference, so a caller
 * that changes that same list and then notifies the adapter sees the new rows. onCreateViewHolder
 * inflates one row per holder, and the holder's constructor looks up each child view once.
 * onBindViewHolder fills those views from the bean at the given position and attaches a click
 * listener that packs the record's fields into a Bundle and routes to the detail activity.
 */
package com.drarodor.ysz.antibioticConsultation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.antibioticConsultation.R;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsBean;

import java.util.List;

/**
 * 抗生素adapter
 */
public class AntibioticsAdapter extends RecyclerView.Adapter<AntibioticsAdapter.AntibioticViewHolder> {
    
    /**
     * Shared with the owner by reference, and getItemCount reads its size directly, so it must be
     * non-null before the RecyclerView asks for items.
     */
    private List<AntibioticsBean> antibiotics;
    
    /**
     * Used both to inflate rows and as the starting context when the click listener routes to the
     * detail screen.
     */
    private Context context;
    
    
    public AntibioticsAdapter(List<AntibioticsBean> antibiotics, Context context) {
        this.antibiotics = antibiotics;
        this.context = context;
    }
    
    @Override
    public AntibioticViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout's root parameters are resolved against it.
        return new AntibioticViewHolder(LayoutInflater.from(context).inflate(R.layout.antibiotics_item_layout, parent, false));
    }
    
    @Override
    public void onBindViewHolder(AntibioticViewHolder holder, final int position) {
        if (antibiotics == null) {
            return;
        }
        final AntibioticsBean antibiotic = antibiotics.get(position);
        if (antibiotic != null) {
            // Concatenating with an empty string turns a null value into the text "null" rather
            // than passing null to setText; the same applies to name, age, patient id and drug
            // name.
            holder.deptName.setText(antibiotic.getDept() + "");
            holder.dateTime.setText(antibiotic.getApplyRecordDateTimeStr());
            holder.patientName.setText(antibiotic.getPatientName() + "");
            holder.age.setText(antibiotic.getAge() + "");
            // A null or empty sex hides the icon. Otherwise only the one literal value selects the
            // female icon, and every other non-empty value selects the male icon.
            if (TextUtils.isEmpty(antibiotic.getSex())) {
                holder.sexImage.setVisibility(View.GONE);
            } else {
                holder.sexImage.setVisibility(View.VISIBLE);
                holder.sexImage.setImageResource("女".equals(antibiotic.getSex()) ? R.mipmap.clinic_gender_female : R.mipmap.clinic_gender_male);
            }
            holder.patientId.setText(antibiotic.getPatientId() + "");
            holder.drugName.setText(antibiotic.getAntibacterialDrugName() + "");
            String procStatus = antibiotic.getProcStatus();
            // procStatus "1" gives a gray badge with white text and shows the expert name. "0"
            // gives the other badge style and hides the expert name, with a label chosen by the
            // audit capability flag. Any other value, null included, enters neither branch, so the
            // badge and the expert name keep what this recycled holder last showed.
            if ("1".equals(procStatus)) {
                holder.statusText.setText("已处理");
                holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                holder.statusText.setBackgroundResource(R.drawable.bg_antibiotic_rectangle_gray);
                holder.expertName.setVisibility(View.VISIBLE);
                holder.expertName.setText(antibiotic.getExpertName());
            } else if ("0".equals(procStatus)) {
                // Capability "0" selects the first label; any other value, null included, selects
                // the second.
                if ("0".equals(antibiotic.getAntibioticAuditCapability())) {
                    holder.statusText.setText("未处理");
                } else {
                    holder.statusText.setText("会诊");
                }
                //未处理时,不显示专家
                holder.expertName.setVisibility(View.GONE);
                holder.statusText.setTextColor(Color.parseColor("#018FFF"));
                holder.statusText.setBackgroundResource(R.drawable.bg_antibiotic_rectangle);
            }
            // The applying doctor line follows the same capability flag. It is hidden for "0";
            // otherwise a null or empty name is replaced by an empty string, so only the prefix is
            // shown.
            if ("0".equals(antibiotic.getAntibioticAuditCapability())) {
                holder.applyDoctorName.setVisibility(View.GONE);
            } else {
                String applyDoctorStr = antibiotic.getApplyDoctorName();
                applyDoctorStr = TextUtils.isEmpty(applyDoctorStr) ? "" : applyDoctorStr;
                holder.applyDoctorName.setText("申请医生：" + applyDoctorStr);
                holder.applyDoctorName.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind and replaces the one left from the holder's
            // previous position; the final bean captured here is what the tap sends.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", antibiotic.getOrderId());
                    bundle.putString("patientId", antibiotic.getPatientId());
                    bundle.putString("procStatus", antibiotic.getProcStatus());
                    // startDate is filled from the apply record date string, which is the same
                    // value this row shows in its date field.
                    bundle.putString("startDate", antibiotic.getApplyRecordDateTimeStr());
                    bundle.putString("patientName", antibiotic.getPatientName());
                    bundle.putString("antibioticAuditCapability", antibiotic.getAntibioticAuditCapability());
                    bundle.putString("sex", antibiotic.getSex());
                    bundle.putString("age", antibiotic.getAge());
                    
                    RouterHelper.startWithBundle("antibioticConsultation://AntibioticDetailsActivity", context, bundle);
                }
            });
        }
    }
    
    @Override
    public int getItemCount() {
        return antibiotics.size();
    }
    
    /**
     * Holds the row's child views, looked up once per inflated row so that binding does not search
     * the view tree again.
     */
    public class AntibioticViewHolder extends RecyclerView.ViewHolder {
        
        public TextView dateTime;
        
        public TextView deptName;
        
        //患者姓名
        public TextView patientName;
        
        //年龄
        public TextView age;
        
        //住院号
        public TextView patientId;
        
        //会诊处理结果
        public TextView expertName;
        
        //申请医生
        public TextView applyDoctorName;
        
        //抗生素名称
        public TextView drugName;
        
        //状态
        public TextView statusText;
        
        //性别图片
        private ImageView sexImage;
        
        private LinearLayout itemLayout;
        
        /**
         * Every id must exist in the row layout; a missing one leaves its field null, and binding
         * would then fail on that field.
         */
        public AntibioticViewHolder(View itemView) {
            super(itemView);
            deptName = (TextView) itemView.findViewById(R.id.text_deptname);
            dateTime = (TextView) itemView.findViewById(R.id.text_datetime);
            patientName = (TextView) itemView.findViewById(R.id.text_patientname);
            age = (TextView) itemView.findViewById(R.id.text_age);
            patientId = (TextView) itemView.findViewById(R.id.text_patientid);
            applyDoctorName = (TextView) itemView.findViewById(R.id.text_applydocname);
            expertName = (TextView) itemView.findViewById(R.id.text_expectname);
            drugName = (TextView) itemView.findViewById(R.id.text_drugname);
            statusText = (TextView) itemView.findViewById(R.id.bg_consultations);
            sexImage = (ImageView) itemView.findViewById(R.id.sex_image);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_antibiotic);
        }
    }
    
}
