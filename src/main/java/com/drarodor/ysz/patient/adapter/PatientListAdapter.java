/*
 * Shows hospitalized patients as cards in a RecyclerView, each item sized to half the screen
 * width. The constructor computes the item and card widths once from the screen width and reads
 * the stored hospital id. onCreateViewHolder inflates the card into a PatientListViewHolder, and
 * onBindViewHolder fills it from the patient at that position. Which optional fields appear
 * depends on the patient's data, the stored hospital id and the list type given at construction.
 * Tapping a card sets visit type 4 on the patient, saves it in HospitalizedPatientCache, then asks
 * the PatientListView to open that patient's home screen.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter2.PatientListView;

import java.util.List;

/**
 * 患者列表适配器
 *
 */

public class PatientListAdapter extends RecyclerView.Adapter {
    private PatientListView listener;
    /**
     * Public and held by reference, so callers may replace or edit it. getItemCount reads its
     * size, so it must be non-null, and edits need a notify call before rows redraw.
     */
    public List<HospitalizedPatient> patients;
    /**
     * Card width in pixels: itemWidth less 8dp, which leaves room around the card inside its item.
     */
    private int cardWidth;
    /**
     * Half the screen width less 4dp. For example, a 1080 px screen at density 3 gives 540 - 12 =
     * 528 px for the item and 528 - 24 = 504 px for the card.
     */
    private int itemWidth;
    /**
     * Compared with PatientScope.MY's code in bindPatient to decide whether the attending doctor
     * line is hidden.
     */
    private String listType;
    /**
     * Read from PrefsHelper only once, in the constructor. A later change to the stored id is not
     * seen until a new adapter is built. Its only use is the ward-name check against
     * Hospital2.SHENGRENMING.
     */
    private String hospitalId = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPatient((PatientListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public PatientListAdapter(List<HospitalizedPatient> patients, PatientListView listener, String listType) {
        this.patients = patients;
        this.listener = listener;
        this.listType = listType;
        // dp2px converts density-independent values to pixels for the current display, so both
        // widths are in pixels and ready to assign to layout params.
        itemWidth = ScreenUtil.screenWidth / 2 - DensityUtil.dp2px(BaseApplication.getAppContext(), 4.0F);
        cardWidth = itemWidth - DensityUtil.dp2px(BaseApplication.getAppContext(), 8.0F);
        hospitalId = PrefsHelper.getString("hospitalId");
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can add the view itself. viewType is
     * ignored, so every row uses the same card layout.
     */
    public PatientListViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(BaseApplication.context).inflate(PatientResources.LayoutRes.patient_item_layout, parent, false);
        return new PatientListViewHolder(contentView);
    }

    public void bindPatient(PatientListViewHolder holder, final int position) {
        // A null entry returns before anything is set, so a recycled holder keeps the views of
        // whichever patient it last showed.
        final HospitalizedPatient patient = patients.get(position);
        if (patient == null) {
            return;
        }

        holder.bedNoText.setText(patient.getBedNo());
        // The admission-day count is wrapped into a label for the region view. For example, 5
        // becomes 入院5天.
        String days = "" + patient.getAdmissionDays();
        if (!TextUtils.isEmpty(days)) {
            days = "入院" + days + "天";
        }
        holder.regionText.setText(days);
        holder.nameText.setText(patient.getName());
        holder.admissionTimeText.setText(patient.getAdmissionDatetimeStr("yyyy-MM-dd HH:mm"));

        holder.ageText.setText(patient.getAge());
        String sex = patient.getSex();
        // The gender icon appears only for the exact values 女 and 男. Any other value, including
        // null, hides it. Every branch sets visibility because holders are reused across patients.
        if ("女".equals(sex)) {
            holder.genderImage.setVisibility(View.VISIBLE);
            holder.genderImage.setImageResource(PatientResources.Drawable2.gender_female);
        } else if ("男".equals(sex)) {
            holder.genderImage.setVisibility(View.VISIBLE);
            holder.genderImage.setImageResource(PatientResources.Drawable2.gender_male);
        } else {
            holder.genderImage.setVisibility(View.GONE);
        }

        String patientId = patient.getPatientId();
        holder.patientIdText.setText(patientId);
        //病情程度(1-危，2-重)
        String patientCondition = patient.getPatientCondition();
        // Condition code "1" shows a 危 badge and "2" shows a 重 badge, each with its own
        // background. Any other code, or null, hides the badge.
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

        holder.diagnosisText.setText(patient.getDiagnosis());

        //支付方式
        String chargeType = patient.getChargeType();
        holder.chargeTypeText.setText(chargeType);

        //病区
        String wardName = patient.getWardName();
        // The ward name shows only when the stored hospital id equals Hospital2.SHENGRENMING's
        // code and the patient's ward name is non-empty. In every other case it is hidden.
        if (!Hospital2.SHENGRENMING.getCode().equals(hospitalId)) {
            holder.wardNameText.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(wardName)) {
                holder.wardNameText.setVisibility(View.GONE);
            } else {
                holder.wardNameText.setVisibility(View.VISIBLE);
                holder.wardNameText.setText(patient.getWardName());

            }
        }


        String doctor = patient.getAttendingDoctor();
        // The doctor line is hidden in the MY scope list. In other scopes it shows only when the
        // attending doctor is non-empty.
        if (PatientScope.MY.getCode().equals(listType)) {
            holder.doctorText.setVisibility(View.GONE);
        } else {

            if (!TextUtils.isEmpty(doctor)) {
                holder.doctorText.setVisibility(View.VISIBLE);
                holder.doctorText.setText(doctor);
            } else {
                holder.doctorText.setVisibility(View.GONE);
            }
        }


        // A fresh listener is set on every bind and captures the patient bound at that moment. A
        // recycled card therefore opens the most recently bound patient. The cache is written
        // before openPatientHome is called.
        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patient.setVisitType(4);
                HospitalizedPatientCache.getInstance().savePatient(patient);
                listener.openPatientHome(patient);

            }
        });

        // The cast requires the card's parent in the item layout to be a FrameLayout; otherwise
        // binding throws ClassCastException. The params object is edited in place.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.cardLayout.getLayoutParams();
        layoutParams.width = cardWidth;
        layoutParams.bottomMargin = DensityUtil.dp2px(BaseApplication.getAppContext(), 8.0F);

        // The outer item view gets the half-screen itemWidth, while the card inside it gets the
        // narrower cardWidth.
        holder.parentLayout.getLayoutParams().width=itemWidth;
        // Debug log of the bound position and the item's current x offset.
        LogUtils.logDebug(position+"=="+holder.parentLayout.getX());
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    /**
     * Looks up every child view once when the holder is created, so each bind only sets values on
     * them.
     */
    public class PatientListViewHolder extends RecyclerView.ViewHolder {
        public TextView bedNoText;
        public TextView regionText;
        public TextView nameText;
        public View cardLayout;
        public TextView ageText;
        public TextView wardNameText;
        public ImageView genderImage;
        public TextView levelText;
        public TextView diagnosisText;
        public TextView chargeTypeText;
        public TextView doctorText;
        public TextView patientIdText;
        public TextView admissionTimeText;
        public View parentLayout;

        public PatientListViewHolder(View itemView) {
            super(itemView);

            bedNoText = (TextView) itemView.findViewById(PatientResources.IdRes.bednumber_text);
            regionText = (TextView) itemView.findViewById(PatientResources.IdRes.patient_region);
            nameText = (TextView) itemView.findViewById(PatientResources.IdRes.patient_name_text);
            ageText = (TextView) itemView.findViewById(PatientResources.IdRes.patient_age_text);
            wardNameText = (TextView) itemView.findViewById(PatientResources.IdRes.ward_name_text);

            genderImage = (ImageView) itemView.findViewById(PatientResources.IdRes.gender_image);
            levelText = (TextView) itemView.findViewById(PatientResources.IdRes.patient_level);
            diagnosisText = (TextView) itemView.findViewById(PatientResources.IdRes.patient_illness);
            chargeTypeText = (TextView) itemView.findViewById(PatientResources.IdRes.health_card_type);
            doctorText = (TextView) itemView.findViewById(PatientResources.IdRes.attending_doctor);
            patientIdText = (TextView) itemView.findViewById(PatientResources.IdRes.patient_id_text);
            admissionTimeText = (TextView) itemView.findViewById(PatientResources.IdRes.addmission_time_text);
            cardLayout = itemView.findViewById(PatientResources.IdRes.patient_card_layout);
            parentLayout = itemView.findViewById(PatientResources.IdRes.parent_layout);

        }
    }
}
