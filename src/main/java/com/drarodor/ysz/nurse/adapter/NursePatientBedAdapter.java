/*
 * Shows beds as RecyclerView rows, each bed using one of six row layouts. getItemViewType turns
 * each bean into an int from its bed status and plan flag. onCreateViewHolder matches that int
 * against the getPlanBedStatus values of the BedStatus constants to inflate a layout, and
 * onBindViewHolder fills the holder according to its class. Only the occupied-bed holder passes
 * taps on to the OnBedClickListener; every other kind answers a tap itself with a dialog or toast
 * saying the bed cannot be operated on. The bean list and context belong to the caller and are
 * read on every bind.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarodor.framework.common.tools.common.StringUtil;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.bean.NursePatientBedBean;
import com.drarodor.ysz.nurse.models.BedStatus;
import com.drarodor.ysz.nurse.models.NursingClass;

import java.util.List;

/**
 * The raw adapter type lets onCreateViewHolder return six different holder classes, and
 * onBindViewHolder tells them apart with instanceof.
 */
public class NursePatientBedAdapter extends RecyclerView.Adapter {
    private List<NursePatientBedBean> beans;
    private Context context;

    /**
     * Read at tap time, so it can be set or replaced after binding.
     */
    private OnBedClickListener listener;

    public NursePatientBedAdapter(Context context, List<NursePatientBedBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void setListener(OnBedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch compares the view type to one constant's getPlanBedStatus value, so a
        // constant's number must match what getItemViewType produces for that kind of bed. Any int
        // that matches no constant, such as the -1 from getItemViewType unless some constant also
        // returns -1, reaches the final branch.
        if (viewType == BedStatus.planHolderBed.getPlanBedStatus()) {
            return new PlanHolderBedViewHolder(LayoutInflater.from(context).inflate(R.layout.plan_holder_bed_item, parent, false));
        } else if (viewType == BedStatus.bedHolder.getPlanBedStatus()) {
            return new NurseBedViewHolder(LayoutInflater.from(context).inflate(R.layout.nurse_bed_item, parent, false));
        } else if (viewType == BedStatus.bedEmpty.getPlanBedStatus()) {
            return new EmptyBedViewHolder(LayoutInflater.from(context).inflate(R.layout.empty_bed_item, parent, false));
        } else if (viewType == BedStatus.shortBedEmpty.getPlanBedStatus()) {
            return new ShortEmptyBedViewHolder(LayoutInflater.from(context).inflate(R.layout.short_empty_bed_item, parent, false));
        } else if (viewType == BedStatus.extraBed.getPlanBedStatus()) {
            return new ExtraBedViewHolder(LayoutInflater.from(context).inflate(R.layout.extra_bed_item, parent, false));
        } else if (viewType == BedStatus.lockBed.getPlanBedStatus()) {
            return new LockBedViewHolder(LayoutInflater.from(context).inflate(R.layout.lock_bed_item, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is final so every click listener created below reports or describes the bean
        // bound to this holder now, not one bound to it later.
        final NursePatientBedBean bean = beans.get(position);
        if (bean == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (holder instanceof NurseBedViewHolder) {
            NurseBedViewHolder nurseBedViewHolder = (NurseBedViewHolder) holder;
            nurseBedViewHolder.bedNumberText.setText(bean.getBedLabel());
            nurseBedViewHolder.patientNameText.setText(bean.getPatientName());
            // The age value is concatenated with a unit suffix, so whatever getAge returns is
            // shown followed by that suffix.
            nurseBedViewHolder.patientAgeText.setText(bean.getAge() + "岁");

            // The constant strings are placed on the left of equals, so a null sex is safe here.
            // Any value other than the two matched ones hides the icon, so a recycled holder never
            // keeps an earlier patient's icon.
            if ("女".equals(bean.getSex())) {
                nurseBedViewHolder.genderImage.setVisibility(View.VISIBLE);
                nurseBedViewHolder.genderImage.setImageResource(R.mipmap.gender_female);
            } else if ("男".equals(bean.getSex())) {
                nurseBedViewHolder.genderImage.setVisibility(View.VISIBLE);
                nurseBedViewHolder.genderImage.setImageResource(R.mipmap.gender_male);
            } else {
                nurseBedViewHolder.genderImage.setVisibility(View.GONE);
            }

            // With a baby present, an inMotherRoom of exactly "0" selects the in-room image. Any
            // other value, null included, selects the not-in-room image.
            if (bean.hasBaby()) {
                nurseBedViewHolder.babyImage.setVisibility(View.VISIBLE);
                if ("0".equals(bean.getInMotherRoom())) {
                    nurseBedViewHolder.babyImage.setImageResource(R.mipmap.nurse_baby_inroom);
                } else {
                    nurseBedViewHolder.babyImage.setImageResource(R.mipmap.nurse_baby_not_inroom);
                }
            } else {
                nurseBedViewHolder.babyImage.setVisibility(View.GONE);
            }

            String patientId = bean.getPatientId();
            nurseBedViewHolder.patientIdText.setText(patientId);
            nurseBedViewHolder.birthQuomodoText.setText(bean.getBirthQuomodoFormat());

            String patientCondition = bean.getPatientCondition();
            // Only the condition codes "1" and "2" get a badge, each with its own text and
            // background. Every other code hides the badge.
            if ("1".equals(patientCondition)) {
                nurseBedViewHolder.patientLevelText.setVisibility(View.VISIBLE);
                nurseBedViewHolder.patientLevelText.setText("危");
                nurseBedViewHolder.patientLevelText.setBackgroundResource(R.drawable.nurse_level_critically_bg);
            } else if ("2".equals(patientCondition)) {
                nurseBedViewHolder.patientLevelText.setVisibility(View.VISIBLE);
                nurseBedViewHolder.patientLevelText.setText("重");
                nurseBedViewHolder.patientLevelText.setBackgroundResource(R.drawable.nurse_level_serious_bg);
            } else {
                nurseBedViewHolder.patientLevelText.setVisibility(View.GONE);
            }
            nurseBedViewHolder.illnessText.setText(bean.getDiagnosis());

            nurseBedViewHolder.chargeTypeText.setText(bean.getChargeType());
            nurseBedViewHolder.hospitalTimeText.setText(bean.getAdmissionDateCountFormat());

            String nursingClass = bean.getNursingClass();
            // NursingClass turns the raw value into the badge's background resource, text colour
            // and label. An empty value hides the badge.
            if (!StringUtil.isEmpty(nursingClass)) {
                nurseBedViewHolder.nurseLevelText.setVisibility(View.VISIBLE);
                nurseBedViewHolder.nurseLevelText.setBackgroundResource(NursingClass.getNursingClassBgRes(nursingClass));
                nurseBedViewHolder.nurseLevelText.setTextColor(NursingClass.getNursingClassTextColor(nursingClass));
                nurseBedViewHolder.nurseLevelText.setText(NursingClass.formatNursingClass(nursingClass));
            } else {
                nurseBedViewHolder.nurseLevelText.setVisibility(View.GONE);
            }

            String chargerDoctorName = bean.getChargerDoctorName();
            if (!TextUtils.isEmpty(chargerDoctorName)) {
                nurseBedViewHolder.doctorNameText.setVisibility(View.VISIBLE);
                nurseBedViewHolder.doctorNameText.setText(chargerDoctorName);
            } else {
                // INVISIBLE rather than GONE keeps the name's space in the layout, so the views
                // next to it keep their places when there is no doctor.
                nurseBedViewHolder.doctorNameText.setVisibility(View.INVISIBLE);
            }

            // The listener is replaced on every bind, so a recycled root always reports the bean
            // it now shows.
            nurseBedViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onBedClick(bean);
                    }
                }
            });
        } else if (holder instanceof PlanHolderBedViewHolder) {
            PlanHolderBedViewHolder planHolderBedViewHolder = (PlanHolderBedViewHolder) holder;
            planHolderBedViewHolder.bedNumberText.setText(bean.getBedLabel());
            // A bed planned for a patient never reaches the listener. A tap shows a dialog built
            // from the bed label and the planned patient name.
            planHolderBedViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String des = bean.getBedLabel() + "床已被【" + bean.getPlanPatientName() + "】计划占床，不能进行操作！";
                    DialogHelper.showSimpleDialog(context, des, null);
                }
            });
        } else if (holder instanceof EmptyBedViewHolder) {
            EmptyBedViewHolder emptyBedViewHolder = (EmptyBedViewHolder) holder;
            emptyBedViewHolder.bedNumberText.setText(bean.getBedLabel());
            // Empty beds only show a short toast on tap.
            emptyBedViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String des = "该床不存在患者，不能进行操作！";
                    Toast.makeText(context, des, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (holder instanceof ShortEmptyBedViewHolder) {
            ShortEmptyBedViewHolder shortEmptyBedViewHolder = (ShortEmptyBedViewHolder) holder;
            shortEmptyBedViewHolder.bedNumberText.setText(bean.getBedLabel());
            // The plan flag is read once and captured, so both the planLayout visibility and the
            // tap behaviour follow the value at bind time. "1" shows planLayout and a dialog
            // naming the planned patient; any other value hides it and shows the empty-bed toast.
            final String planBedStatus = bean.getPlanBedStatus();
            if ("1".equals(planBedStatus)) {
                shortEmptyBedViewHolder.planLayout.setVisibility(View.VISIBLE);
            } else {
                shortEmptyBedViewHolder.planLayout.setVisibility(View.GONE);
            }
            shortEmptyBedViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String des;
                    if ("1".equals(planBedStatus)) {
                        des = bean.getBedLabel() + "床已被【" + bean.getPlanPatientName() + "】计划占床，不能进行操作！";
                        DialogHelper.showSimpleDialog(context, des, null);
                    } else {
                        des = "该床不存在患者，不能进行操作！";
                        Toast.makeText(context, des, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (holder instanceof LockBedViewHolder) {
            LockBedViewHolder lockBedViewHolder = (LockBedViewHolder) holder;
            lockBedViewHolder.bedNumberText.setText(bean.getBedLabel());
            // A locked bed gives the same toast as an empty bed.
            lockBedViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String des = "该床不存在患者，不能进行操作！";
                    Toast.makeText(context, des, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (holder instanceof ExtraBedViewHolder) {
            ExtraBedViewHolder extraBedViewHolder = (ExtraBedViewHolder) holder;
            extraBedViewHolder.bedNumberText.setText(bean.getBedLabel());
            // An extra bed shows only the bed label, name, age, gender icon and patient id. The
            // gender rule is the same as for occupied beds.
            extraBedViewHolder.patientNameText.setText(bean.getPatientName());
            extraBedViewHolder.patientAgeText.setText(bean.getAge() + "岁");

            if ("女".equals(bean.getSex())) {
                extraBedViewHolder.genderImage.setVisibility(View.VISIBLE);
                extraBedViewHolder.genderImage.setImageResource(R.mipmap.gender_female);
            } else if ("男".equals(bean.getSex())) {
                extraBedViewHolder.genderImage.setVisibility(View.VISIBLE);
                extraBedViewHolder.genderImage.setImageResource(R.mipmap.gender_male);
            } else {
                extraBedViewHolder.genderImage.setVisibility(View.GONE);
            }

            String patientId = bean.getPatientId();
            extraBedViewHolder.patientIdText.setText(patientId);

            // Instead of reaching the listener, a tap shows a dialog naming the bed label and this
            // bean's patient.
            extraBedViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String des = bean.getBedLabel() + "床已被【" + bean.getPatientName() + "】包床，不能进行操作！";
                    DialogHelper.showSimpleDialog(context, des, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Rules are checked in this order: an empty list or a null bean gives the bedHolder type;
     * bedStatus "-1" gives -1; a plan flag of "1" gives the planHolderBed type; otherwise
     * bedStatus is parsed as the type. For example, bedStatus "2" with plan flag "0" gives 2, and
     * bedStatus "abc" gives the bedHolder type.
     */
    @Override
    public int getItemViewType(int position) {
        BedStatus bedHolder = BedStatus.bedHolder;
        if (beans == null || beans.size() == 0) {
            return bedHolder.getPlanBedStatus();
        }
        NursePatientBedBean nursePatientBedBean = beans.get(position);
        if (nursePatientBedBean == null) {
            return bedHolder.getPlanBedStatus();
        }

        // This check comes before the plan flag, so "-1" wins even when the plan flag is "1".
        if ("-1".equals(nursePatientBedBean.getBedStatus())) {
            return -1;
        }

        //若计划占床标志为1
        if ("1".equals(nursePatientBedBean.getPlanBedStatus())) {
            // The plan flag overrides any numeric status. For example, bedStatus "3" with plan
            // flag "1" still gives planHolderBed's value.
            return BedStatus.planHolderBed.getPlanBedStatus();
        }

        String bedStatus = nursePatientBedBean.getBedStatus();
        // Integer.valueOf throws NumberFormatException on null or non-numeric text, and the catch
        // maps that to the bedHolder type, so a bad status is shown as an occupied bed.
        try {
            return Integer.valueOf(bedStatus);
        } catch (Exception e) {
            return bedHolder.getPlanBedStatus();
        }
    }

    /**
     * Holds the full patient card; root is the whole item view and is what receives the tap.
     */
    class NurseBedViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView bedNumberText;
        private View contentLayout;
        private ImageView genderImage;
        private TextView nurseLevelText;
        private TextView patientNameText;
        private TextView patientAgeText;
        private TextView patientLevelText;
        private TextView patientIdText;
        private ImageView babyImage;
        private TextView birthQuomodoText;
        private TextView illnessText;
        private TextView hospitalTimeText;
        private TextView chargeTypeText;
        private TextView doctorNameText;

        public NurseBedViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            bedNumberText = itemView.findViewById(R.id.bednumber_text);
            birthQuomodoText = itemView.findViewById(R.id.birth_quomodo_text);
            contentLayout = itemView.findViewById(R.id.content_layout);
            genderImage = itemView.findViewById(R.id.gender_image);
            nurseLevelText = itemView.findViewById(R.id.nurse_level_text);
            patientNameText = itemView.findViewById(R.id.patient_name_text);
            patientAgeText = itemView.findViewById(R.id.patient_age_text);
            patientLevelText = itemView.findViewById(R.id.patient_level_text);
            patientIdText = itemView.findViewById(R.id.patient_id_text);
            babyImage = itemView.findViewById(R.id.baby_img);

            illnessText = itemView.findViewById(R.id.illness_text);
            hospitalTimeText = itemView.findViewById(R.id.hospital_time_text);
            chargeTypeText = itemView.findViewById(R.id.charge_type_text);
            doctorNameText = itemView.findViewById(R.id.doctor_name_text);
        }
    }

    class PlanHolderBedViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView bedNumberText;

        public PlanHolderBedViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            bedNumberText = itemView.findViewById(R.id.bednumber_text);
        }
    }

    class EmptyBedViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView bedNumberText;

        public EmptyBedViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            bedNumberText = itemView.findViewById(R.id.bednumber_text);
        }

    }

    /**
     * planLayout is shown only when the bean's plan flag is "1" at bind time.
     */
    class ShortEmptyBedViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView bedNumberText;
        private View planLayout;

        public ShortEmptyBedViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            bedNumberText = itemView.findViewById(R.id.bednumber_text);
            planLayout = itemView.findViewById(R.id.plan_layout);
        }
    }

    /**
     * Holds the smaller patient card used for extra beds.
     */
    class ExtraBedViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView bedNumberText;

        private TextView patientNameText;
        private TextView patientAgeText;
        private TextView patientIdText;
        private ImageView genderImage;

        public ExtraBedViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            bedNumberText = itemView.findViewById(R.id.bednumber_text);
            patientNameText = itemView.findViewById(R.id.patient_name_text);
            patientAgeText = itemView.findViewById(R.id.patient_age_text);
            patientIdText = itemView.findViewById(R.id.patient_id_text);
            genderImage = itemView.findViewById(R.id.gender_image);
        }
    }

    class LockBedViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView bedNumberText;

        public LockBedViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            bedNumberText = itemView.findViewById(R.id.bednumber_text);
        }
    }

    /**
     * Fired only from occupied-bed rows, with the bean bound to the tapped row.
     */
    public interface OnBedClickListener {
        void onBedClick(NursePatientBedBean bean);
    }
}
