/*
 * Renders the nested sub-items of one visit history record as a vertical list of titled rows,
 * indented by level, and routes taps to a SubItemClickListener. The row title alone decides which
 * callback fires, and each callback receives the visit record that the sub-item carries. The
 * listener is optional and set after construction; without it, rows still render but taps do
 * nothing. The arrow on a row is hidden where the tap has no target.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabetra.AppResources.LayoutIds;
import com.quabetra.AppResources.ViewIds;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.models.SubItem;

import java.util.List;

public class SubItemAdapter extends RecyclerView.Adapter {

    private List<SubItem> subItems;
    private Context context;
    private SubItemClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is made by createSubItemViewHolder, so the cast holds.
        bindSubItem((SubItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSubItemViewHolder(parent, viewType);
    }

    public void setClickListener(SubItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    public SubItemAdapter(List<SubItem> subItems, Context context){
        this.subItems = subItems;
        this.context = context;
    }

    public SubItemViewHolder createSubItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.see_adoctor_history_sub_item, parent, false);
        return new SubItemViewHolder(view);
    }

    /**
     * Returns without change for a null list or a null item. The item's SeeADoctorHistoryBean must
     * be non-null, because its visit type is read below.
     */
    public void bindSubItem(SubItemViewHolder holder, final int position) {
        if(subItems == null){
            return;
        }
        final SubItem item = subItems.get(position);
        if (item != null) {
            holder.nameText.setText(item.getSubTitle());
            // Edits the existing LayoutParams object in place. Level "2" gets a 20 dp left margin
            // converted to pixels, level "1" gets none, and any other level keeps whatever margin
            // the params already carry.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.nameText.getLayoutParams();
            if("2".equals(item.getSubLevel())){
                layoutParams.leftMargin = DensityUtil.dp2px(context, 20);
            }else if("1".equals(item.getSubLevel())){
                layoutParams.leftMargin = DensityUtil.dp2px(context, 0);
            }

            final String title = item.getSubTitle();
            final SeeADoctorHistoryBean bean = item.getSeeADoctorHistoryBean();
            /**
             * 只有门诊记录，住院的没有门诊记录，隐藏，不可点击
             */
            if("病历记录".equals(item.getSubTitle()) && "2".equals(bean.getVisitType())){
                // The medical record row of a visit type "2" record has no click target, because
                // the click handler below only dispatches that title for type "1", so its arrow is
                // hidden.
                holder.detailsImage.setVisibility(View.GONE);
            }else{
                holder.detailsImage.setVisibility(View.VISIBLE);
            }


            // Dispatch depends only on the exact title string. A title matching none of the seven
            // labels, or a tap with no listener set, is ignored.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        if(title.equals("病历记录")){
                            if("1".equals(bean.getVisitType())){
                                clickListener.onMedicalRecordClick(bean);
                            }

                        }else if(title.equals("诊断信息")){
                            clickListener.onDiagnosisClick(bean);
                        }else if(title.equals("手术信息")){
                            clickListener.onOperationClick(bean);
                        }else if(title.equals("医嘱")){
                            // Before the doctor advice callback, the cached patient is marked so
                            // that advice cannot be stopped. This needs HospitalizedPatientCache
                            // to hold a patient.
                            HospitalizedPatientCache.getInstance().getPatient().setCanStopDocAdvice(false);
                            clickListener.onDoctorAdviceClick(bean);
                        }else if(title.equals("检查报告")){
                            clickListener.onExamReportClick(bean);
                        }else if(title.equals("检验报告")){
                            clickListener.onLabReportClick(bean);
                        }else if(title.equals("病历文书")){
                            clickListener.onSickCertificateClick(bean);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list. SeeADoctorHistoryAdapter passes an empty list, not null, for
        // collapsed rows.
        return subItems.size();
    }

    public class SubItemViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView nameText;
        private ImageView detailsImage;
        public SubItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = (TextView)itemView.findViewById(ViewIds.sub_item_name_text);
            detailsImage = (ImageView) itemView.findViewById(ViewIds.details_img);
        }
    }
    /**
     * Has one callback per sub-item title. Implementations receive the parent visit record and
     * decide what to load for it.
     */
    public interface SubItemClickListener{
        void onMedicalRecordClick(SeeADoctorHistoryBean bean);
        void onDiagnosisClick(SeeADoctorHistoryBean bean);
        void onOperationClick(SeeADoctorHistoryBean bean);
        void onDoctorAdviceClick(SeeADoctorHistoryBean bean);
        void onExamReportClick(SeeADoctorHistoryBean bean);
        void onLabReportClick(SeeADoctorHistoryBean bean);
        void onSickCertificateClick(SeeADoctorHistoryBean bean);
    }
}
