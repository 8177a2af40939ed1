/*
 * Binds a list of visit history records into expandable rows. Each row shows the visit date, a
 * colored visit type label, and either a placeholder text or a tag list of diagnoses. Selected
 * rows also show a nested list of sub-items. Tapping a row flips the record's selected flag and
 * asks the RecyclerView to rebind that position, and that rebind is what fills or empties the
 * nested list through bindSubItems or clearSubItems. Tapping a diagnosis tag passes its text to an
 * external search unless the text is empty or the placeholder, and sub-item taps go to the
 * listener given to the constructor.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetra.AppResources.ColorIds;
import com.quabetra.AppResources.LayoutIds;
import com.quabetra.AppResources.ViewIds;
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.models.SubItem;
import com.drarodor.ysz.scheduling.ui.view.FragmentHostView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SeeADoctorHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Backing list shared with the caller. Each record's selected flag is changed in place, so
     * expansion state lives in the data rather than in the recycled view holders.
     */
    private List<SeeADoctorHistoryBean> histories;
    private Context context;
    private SubItemAdapter.SubItemClickListener clickListener;
    private FragmentHostView actionHandler;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is made by createHistoryViewHolder, so the cast holds.
        bindHistoryItem((HistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHistoryViewHolder(parent, viewType);
    }

    public SeeADoctorHistoryAdapter(List<SeeADoctorHistoryBean> histories,
                                    Context context,
                                    SubItemAdapter.SubItemClickListener clickListener,
                                    FragmentHostView actionHandler){
        this.histories = histories;
        this.context = context;
        this.clickListener = clickListener;
        this.actionHandler = actionHandler;
    }

    public HistoryViewHolder createHistoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.see_adoctor_history_item, parent, false);
        return new HistoryViewHolder(view);
    }


    /**
     * Fills one row from the record at position. A null list or a null record returns without
     * touching the row.
     */
    public void bindHistoryItem(final HistoryViewHolder holder,
                                final int position) {
        if(histories == null){
            return;
        }
        final SeeADoctorHistoryBean bean = histories.get(position);
        if (bean != null) {
            /**
             * 取到列表的那个诊断
             */
            final List<String> diagnoses = bean.getDiaList();
            // Null and empty diagnosis lists both show the fixed text and hide the tag layout, so
            // the tag click listener is only set when there is at least one diagnosis.
            if(diagnoses == null || diagnoses.size() == 0){
                holder.diagnoseText.setVisibility(View.VISIBLE);
                holder.tagLayout.setVisibility(View.GONE);
                holder.diagnoseText.setText("无诊断信息");
            }else{
                holder.diagnoseText.setVisibility(View.GONE);
                holder.tagLayout.setVisibility(View.VISIBLE);
                /**
                 * 设置最大选择数
                 */
                holder.tagLayout.setMaxSelectCount(1);
                holder.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        if(diagnoses == null || diagnoses.size() == 0){
                            return false;
                        }
                        String diagnosis = diagnoses.get(position);
                        openDiagnosis(diagnosis);

                        return true;
                    }
                });
                HistoryDiagnoseAdapter diagnoseAdapter = new HistoryDiagnoseAdapter(diagnoses, context);
                holder.tagLayout.setAdapter(diagnoseAdapter);
            }
            holder.visitTypeText.setText(bean.getVisitTypeStr());

            holder.timeText.setText(bean.getVisitDateFormat());

            // Visit type "1" gets the clinic history color and "2" the hospital history color. Any
            // other value, including null, falls back to patient_image_bg, and calling equals on
            // the literal avoids dereferencing a null type.
            if("1".equals(bean.getVisitType())){
                holder.visitTypeText.setTextColor(context.getResources().getColor(ColorIds.schduling_clinic_history_color));
            }else if("2".equals(bean.getVisitType())){
                holder.visitTypeText.setTextColor(context.getResources().getColor(ColorIds.schduling_hospital_history_color));
            }else{
                holder.visitTypeText.setTextColor(context.getResources().getColor(ColorIds.patient_image_bg));
            }

            // Because the row's click ends with notifyItemChanged, this branch runs again after
            // every tap, so the nested list is rebuilt from the record's current flag each time.
            if(bean.isSelected()){
                //展开动画
                bindSubItems(holder, bean.getSubItems());
                expandArrow(holder.detailsImage);
            }else{
                // Holders are recycled, so an unselected row needs an empty sub-list set
                // explicitly, or it would keep the sub-items of the record it last showed.
                clearSubItems(holder);
                collapseArrow(holder.detailsImage);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before refreshItem, so the rebind it triggers sees the
                    // new state.
                    if(bean.isSelected()){
                        bean.setSelected(false);
                        collapseArrow(holder.detailsImage);
                    } else{
                        bean.setSelected(true);
                        expandArrow(holder.detailsImage);
                    }
                    // Uses the position captured when this row was bound.
                    refreshItem(position);
                }
            });
        }
    }

    private void openDiagnosis(String diagnosis){
        // Neither empty text nor the literal placeholder "暂未出诊断" is searched.
        if(TextUtils.isEmpty(diagnosis) || "暂未出诊断".equals(diagnosis)){
            return;
        }
        UptodateLauncher.openUptodateSearch(diagnosis);
    }

    private void expandArrow(View view){
        // Rotates the arrow from 0 to 90 degrees over 300 ms. collapseArrow is the exact reverse,
        // and both start from a fixed angle rather than from the view's current rotation.
        ObjectAnimator arrowRotate = ObjectAnimator.ofFloat(view, "rotation", 0, 90)
                .setDuration(300);
        arrowRotate.start();
    }

    private void collapseArrow(View view){
        ObjectAnimator arrowRotate = ObjectAnimator.ofFloat(view, "rotation", 90, 0)
                .setDuration(300);
        arrowRotate.start();
    }

    private void refreshItem(int position){
        this.notifyItemChanged(position);
    }


    private void bindSubItems(HistoryViewHolder holder, List<SubItem> subItems){
        // A new LinearLayoutManager and SubItemAdapter are created on each bind. The listener
        // passed to this adapter's constructor is forwarded, so nested taps reach the same
        // handler.
        holder.subRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        SubItemAdapter subItemAdapter = new SubItemAdapter(subItems, context);
        subItemAdapter.setClickListener(clickListener);
        holder.subRecyclerView.setAdapter(subItemAdapter);
    }

    private void clearSubItems(HistoryViewHolder holder){
        holder.subRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        SubItemAdapter subItemAdapter = new SubItemAdapter(new ArrayList<SubItem>(), context);
        holder.subRecyclerView.setAdapter(subItemAdapter);
    }

    @Override
    public int getItemCount() {
        // The count is read straight from histories, so the list must be non-null before the
        // RecyclerView asks for it.
        return histories.size();
    }

    /**
     * Looks up the row's child views once per inflation so binding does not repeat findViewById.
     * rootView is the whole row and takes the expand/collapse tap.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView timeText;
        private TextView visitTypeText;
        private TextView diagnoseText;
        private ImageView detailsImage;
        private TagFlowLayout tagLayout;
        private RecyclerView subRecyclerView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            timeText = (TextView) itemView.findViewById(ViewIds.time_text);
            visitTypeText = (TextView) itemView.findViewById(ViewIds.visit_type_name);
            diagnoseText = (TextView) itemView.findViewById(ViewIds.diagnose_text);
            detailsImage = (ImageView) itemView.findViewById(ViewIds.details_img);
            tagLayout = (TagFlowLayout)itemView.findViewById(ViewIds.flow_layout);
            subRecyclerView = (RecyclerView)itemView.findViewById(ViewIds.sub_recycler_view);
        }
    }
}
