/*
 * Lists MedicalRecordInstrument entries. Each row shows the record time, the title and an optional
 * creator name, and on the right either an arrow or a review-status badge. Tapping the info area
 * hands the bound record to the InstrumentView listener's openRecord. The badge appears only when
 * showFlag is on, state and flag are both non-empty, the state equals the FORMAL code and ifApply
 * is "1". Every other case shows the arrow. Changing showFlag affects only rows bound afterwards,
 * so rows already on screen need a refresh from the caller.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrument;
import com.drarodor.ysz.patient.constant.DocumentState;
import com.drarodor.ysz.patient.constant.ReviewStatus;
import com.drarodor.ysz.patient.presenter2.InstrumentView;

import java.util.List;

public class MedicalRecordInstrumentAdapter extends RecyclerView.Adapter<MedicalRecordInstrumentAdapter.MedicalRecordHolder> {
    /**
     * Starts true. When false, every row binds with the arrow instead of a badge.
     */
    private boolean showFlag = true;
    public List<MedicalRecordInstrument> records;
    public InstrumentView listener;

    public MedicalRecordInstrumentAdapter(List<MedicalRecordInstrument> records, InstrumentView listener) {
        this.records = records;
        this.listener = listener;
    }

    /**
     * Read only inside onBindViewHolder, so it takes effect as rows are next bound.
     */
    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public boolean getShowFlag() {
        return showFlag;
    }



    @Override
    public MedicalRecordHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MedicalRecordHolder(LayoutInflater.from(BaseApplication.appContext).inflate(PatientResources.LayoutRes.medical_record_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MedicalRecordHolder holder, int position) {
        // Guard for a null list. getItemCount has no such guard, so a null list fails there first.
        if (records == null) {
            return;
        }
        final MedicalRecordInstrument record = records.get(position);
        if (record != null) {
            holder.dateText.setText(record.getRecordTime());
            String docName = record.getCreatorName();
            // A null or empty creator hides the view with GONE, so it takes no space. Otherwise
            // the name is shown trimmed. Visibility is set in both branches because holders are
            // recycled.
            if (TextUtils.isEmpty(docName)) {
                holder.creatorText.setVisibility(View.GONE);
            } else {
                holder.creatorText.setVisibility(View.VISIBLE);
                holder.creatorText.setText(docName.trim());
            }
            holder.titleText.setText(record.getDocTitle());

            // A new listener replaces the previous one on each bind, and the final record capture
            // makes a click open the record bound now. The listener field is checked at click
            // time, so it may be null or reassigned later.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.openRecord(record);
                    }
                }
            });

            final String flag = record.getNscheckflag();
            final String state = record.getState();
            final String ifApply = record.getIfApply();
            // Example: state equal to the FORMAL code, ifApply "1" and flag equal to the CHECKED
            // code give a gray badge with the CHECKED label. Any other flag gives a red badge with
            // the UNCHECK label. ifApply "0" or null gives the arrow, and so does an empty state
            // or flag.
            if (showFlag && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(flag)) {
                if (showFlag && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(flag)) {
                    if (DocumentState.FORMAL.getCode().equals(state) ) {
                        // 正式病历
                        if ("1".equals(ifApply)) { // 已申请
                            // Any flag value other than the CHECKED code, including unknown codes,
                            // counts as unread.
                            if (ReviewStatus.CHECKED.getCode().equals(flag)) { // 已查阅
                                showCheckFlag(holder);
                                holder.checkFlagText.setText(ReviewStatus.CHECKED.getLabel());
                                holder.checkFlagText.setBackgroundResource(PatientResources.DrawableRes.common_gray_circle_shape);
                            } else { // 未查阅
                                showCheckFlag(holder);
                                holder.checkFlagText.setText(ReviewStatus.UNCHECK.getLabel());
                                holder.checkFlagText.setBackgroundResource(PatientResources.DrawableRes.common_red_circle_shape);
                            }
                        } else { // 未申请
                            showArrow(holder);
                        }
                    } else {
                        showArrow(holder);
                    }
                } else {
                    showArrow(holder);
                }

            } else {
                showArrow(holder);
            }
        }
    }

    /**
     * Every path through the badge decision calls showArrow or showCheckFlag. Each of them sets
     * both views, so exactly one of arrow and badge is visible and a recycled row never keeps its
     * old indicator.
     */
    private void showArrow(MedicalRecordHolder holder) {
        holder.rightArrow.setVisibility(View.VISIBLE);
        holder.checkFlagText.setVisibility(View.GONE);
    }

    private void showCheckFlag(MedicalRecordHolder holder) {
        holder.rightArrow.setVisibility(View.GONE);
        holder.checkFlagText.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Counts without a null check, unlike onBindViewHolder.
        return records.size();
    }

    public class MedicalRecordHolder extends RecyclerView.ViewHolder {
        public View infoLayout;
        public TextView dateText;
        public TextView titleText;
        public TextView checkFlagText;
        public ImageView rightArrow;
        public TextView creatorText;
        public MedicalRecordHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(PatientResources.IdRes.info_layout);
            dateText = (TextView)itemView.findViewById(PatientResources.IdRes.date_text);
            titleText = (TextView)itemView.findViewById(PatientResources.IdRes.title_text);
            checkFlagText = (TextView)itemView.findViewById(PatientResources.IdRes.check_flag_text);
            rightArrow = (ImageView)itemView.findViewById(PatientResources.IdRes.right_arrow_img);
            creatorText = (TextView)itemView.findViewById(PatientResources.IdRes.creat_doctor_text);
        }
    }
}
