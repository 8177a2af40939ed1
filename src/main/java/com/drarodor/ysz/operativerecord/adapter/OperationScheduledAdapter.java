/*
 * Binds scheduled-operation records to list rows showing the operation, time, surgeon, first
 * assistant, patient, room, department and acknowledgement status. onCreateViewHolder and
 * onBindViewHolder hand off to inflateViewHolder and bindOperation, and the ViewHolder caches each
 * row's child views so binding only sets text, visibility and listeners. A row becomes tappable,
 * opening the in-patient home page through navigateToPatient, only when the current doctor's HIS
 * id matches the record's operator doctor id, the visit type is "2" and the patient id is
 * non-empty.
 */
package com.drarodor.ysz.operativerecord.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.operativerecord.OperativeRecordResources;
import com.drarodor.ysz.operativerecord.bean.OperationScheduledBean;

import java.util.List;

public class OperationScheduledAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and as the context for starting the patient page route.
     */
    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next bind or item
     * count.
     */
    private List<OperationScheduledBean> items;

    public OperationScheduledAdapter(List<OperationScheduledBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the row itself, while the
     * parent still supplies layout params.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(OperativeRecordResources.LayoutResources.operation_schedule_item_layout, parent, false));
    }

    public void bindOperation(ViewHolder holder, int position) {
        // A null list or a null entry returns early, leaving the row with whatever the recycled
        // view last showed.
        if (items == null) {
            return;
        }
        final OperationScheduledBean bean = items.get(position);

        if (bean == null) {
            return;
        }

        holder.operationName.setText(bean.getOperation());
        holder.operationTime.setText(bean.getScheduledDateTimeStr());
        holder.operationDoctor.setText("手术医生：" + bean.getOperatorDoctor());
        // Substituting an empty string keeps a null assistant from being rendered as the word
        // "null" after the label; an empty value just shows the bare label.
        String assistant = bean.getFirstAssistant();
        if (TextUtils.isEmpty(bean.getFirstAssistant())) {
            assistant = "";
        }

        holder.firstAssistant.setText("第一助手：" + assistant);
        holder.patientName.setText(bean.getName());
        holder.patientId.setText("ID：" + bean.getPatientId());
        holder.roomNo.setText(bean.getOperationRoomNo());
        String bedNo = bean.getBedNo();
        // The bed title and number are hidden or shown together, so an empty bed number leaves no
        // dangling title.
        if (TextUtils.isEmpty(bedNo)) {
            holder.bedTitle.setVisibility(View.GONE);
            holder.bedNo.setVisibility(View.GONE);
        } else {
            holder.bedTitle.setVisibility(View.VISIBLE);
            holder.bedNo.setVisibility(View.VISIBLE);
            holder.bedNo.setText(bedNo);
        }
        if (TextUtils.isEmpty(bean.getSex())) {
            holder.sexImage.setVisibility(View.GONE);
        } else {
            holder.sexImage.setVisibility(View.VISIBLE);
            // Any non-empty sex value other than "女" falls back to the male icon.
            holder.sexImage.setImageResource("女".equals(bean.getSex())
                    ? OperativeRecordResources.DrawableResources.gender_female
                    : OperativeRecordResources.DrawableResources.gender_male);
        }
        holder.age.setText(bean.getAge() + "岁");
        holder.roomName.setText(bean.getOperationRoom());
        holder.deptName.setText(bean.getDeptName());
        holder.operationStatus.setText(bean.getAckIndicator());
        String operatorDoctorId = bean.getOperatorDoctorId();
        String doctorId = CommonBusiConstant.getInstance().getDoctorHisId();
        boolean isOperatorDoctor = false;
        // This passes only when the operator id is non-empty and equals the current doctor's HIS
        // id; for example an operator id of "" or one that differs from the doctor's id leaves
        // isOperatorDoctor false.
        if (!(TextUtils.isEmpty(operatorDoctorId) || !operatorDoctorId.equals(doctorId))) {
            isOperatorDoctor = true;
        }
        final String visitType = bean.getVisitType();
        final String patientId = bean.getPatientId();
        if (isOperatorDoctor &&
                "2".equals(visitType) && !TextUtils.isEmpty(patientId)) { //当前医生为手术医生且为住院病人时可进入病人主页
            holder.moreImage.setVisibility(View.VISIBLE);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The patient id is read from the bean again at click time rather than from
                    // the captured local.
                    navigateToPatient(visitType, bean.getPatientId());
                }
            });
        } else {
            holder.moreImage.setVisibility(View.GONE);
            // An empty listener is set instead of none because rows are recycled: without it a row
            // reused from a tappable record would keep the old navigation listener.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    /**
     * Returns without acting when either argument is empty; only visit type "2" starts a route,
     * passing the patient id and scope "ALL" in the bundle, while "1" is matched but has no
     * action.
     */
    private void navigateToPatient(final String visitType, final String patientId) {
        if (TextUtils.isEmpty(visitType) || TextUtils.isEmpty(patientId)) {
            return;
        }
        if ("2".equals(visitType)) { //住院病人
            Bundle bundle = new Bundle();
            bundle.putString("patientId", patientId);
            bundle.putString("scope", "ALL");
            RouterHelper.startWithBundle("hospitalizedpatient://PatientHomePageActivity",
                    bundle, context);

        } else if ("1".equals(visitType)) {

        }
    }


    /**
     * Counts the list passed to the constructor.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView operationName;
        private TextView operationTime;
        private TextView roomName;
        private TextView roomNo;
        private TextView bedTitle;
        private TextView bedNo;
        private TextView operationDoctor;
        private TextView firstAssistant;
        private TextView patientId;
        private TextView patientName;
        private TextView operationStatus;
        private TextView age;
        private ImageView sexImage;
        private ImageView moreImage;
        private LinearLayout scheduledLayout;
        private View rootView;
        private TextView deptName;

        /**
         * Each child view is looked up once per inflated row so later binds reuse the references;
         * the whole item view is kept as rootView to carry the row's click listener.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            operationName = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_operation_name);
            operationTime = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_operation_time);
            roomName = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_room_name);
            roomNo = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_room_no);
            bedTitle = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_bedtitle);
            bedNo = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_bedno);
            operationDoctor = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_operation_doctor);
            firstAssistant = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_first_assistant);
            patientId = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_patientid);
            patientName = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_patientname);
            operationStatus = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_operation_status);
            age = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_age);
            sexImage = (ImageView) itemView.findViewById(OperativeRecordResources.IdResources.sex_image);
            moreImage = (ImageView) itemView.findViewById(OperativeRecordResources.IdResources.more_image);
            scheduledLayout = (LinearLayout) itemView.findViewById(OperativeRecordResources.IdResources.ll_operation_scheduled);
            deptName = (TextView) itemView.findViewById(OperativeRecordResources.IdResources.text_deptname);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's own ViewHolder
        // type.
        bindOperation((ViewHolder) holder, position);
    }
}
