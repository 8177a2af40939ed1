/*
 * Binds red zone patients to RecyclerView rows showing bed label, name, age, sex icon, patient ID,
 * a nursing class badge, diagnosis, charge type and chief doctor. The NursingClass helpers supply
 * the badge text and style from the raw nursing class. A tap on the card area converts the bean
 * through EmergencySwitch, saves it in the shared patient cache, and opens the patient home page.
 * The home page receives the nursing class, total charges and the "red" zone marker.
 */
package com.drarodor.ysz.emergencydept.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.nurse.models.NursingClass;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.StringUtil;
import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.bean.EmergencySwitch;
import com.drarodor.ysz.emergencydept.bean.RedEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.presenter.EmergencyPatientPresenter;
import com.drarodor.ysz.patient.PatientResources;

import java.util.ArrayList;

public class RedPatientAdapter extends RecyclerView.Adapter<RedPatientAdapter.RedPatientViewHolder> {

    /**
     * Public and held by reference, so callers must notify the adapter after changing it. Null
     * entries are counted but left unbound.
     */
    public ArrayList<RedEmergencyPatientBean> patients;
    private EmergencyPatientPresenter listener;

    public RedPatientAdapter(ArrayList<RedEmergencyPatientBean> patients, EmergencyPatientPresenter listener) {
        super();
        this.patients = patients;
        this.listener = listener;
    }


    public class RedPatientViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only this card view gets the click listener, so a tap elsewhere in the row does not open
         * the home page.
         */
        public View cardLayout;
        public TextView bedNumberText;
        public TextView nameText;
        public TextView ageText;
        public ImageView genderImage;
        public TextView levelText;
        public TextView illnessText;
        public TextView healthCardTypeText;
        public TextView doctorText;
        //patientId
        public TextView patientIdText;

        public RedPatientViewHolder(View itemView) {
            super(itemView);
            bedNumberText = (TextView) itemView.findViewById(R2.Id.bednumber_text);
            nameText = (TextView) itemView.findViewById(R2.Id.patient_name_text);
            ageText = (TextView) itemView.findViewById(R2.Id.patient_age_text);
            genderImage = (ImageView) itemView.findViewById(R2.Id.gender_image);
            levelText = (TextView) itemView.findViewById(R2.Id.patient_level);
            illnessText = (TextView) itemView.findViewById(R2.Id.patient_illness);
            healthCardTypeText = (TextView) itemView.findViewById(R2.Id.health_card_type);
            doctorText = (TextView) itemView.findViewById(R2.Id.attending_doctor);
            patientIdText = (TextView) itemView.findViewById(R2.Id.patient_id_text);
            cardLayout = itemView.findViewById(R2.Id.patient_card_layout);
        }
    }

    @Override
    public RedPatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.appContext).inflate(R2.Layout2.red_emergency_patient_item,
                parent, false);
        return new RedPatientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RedPatientViewHolder viewHolder, int position) {
        final RedEmergencyPatientBean bean = patients.get(position);
        // A null entry returns early, so a recycled row keeps its previous content and listener.
        if (bean == null) {
            return;
        }
        viewHolder.bedNumberText.setText(bean.getBedLabel());
        viewHolder.nameText.setText(bean.getName());
        viewHolder.ageText.setText(bean.getAge());
        // Only the exact values "女" and "男" show an icon. Anything else, including null, hides the
        // gender image.
        if ("女".equals(bean.getSex())) {
            viewHolder.genderImage.setVisibility(View.VISIBLE);
            viewHolder.genderImage.setImageResource(PatientResources.Drawable2.gender_female);
        } else if ("男".equals(bean.getSex())) {
            viewHolder.genderImage.setVisibility(View.VISIBLE);
            viewHolder.genderImage.setImageResource(PatientResources.Drawable2.gender_male);
        } else {
            viewHolder.genderImage.setVisibility(View.GONE);
        }
        final String patientId = bean.getPatientId();
        viewHolder.patientIdText.setText(patientId);
        final String nursingClass = bean.getNursingClass();
        // The raw class is kept for styling, and the formatted text is what the badge displays.
        final String nursingClassResult = NursingClass.formatNursingClass(nursingClass);
        viewHolder.levelText.setText(nursingClassResult);
        // Background and text colour are set only for a non-empty raw class. An empty class leaves
        // a recycled row's earlier styling in place, and the visibility step below decides whether
        // the badge shows at all.
        if (!StringUtil.isEmpty(nursingClass)) {
            viewHolder.levelText.setBackgroundResource(NursingClass.getNursingClassBgRes(nursingClass));
            viewHolder.levelText.setTextColor(NursingClass.getNursingClassTextColor(nursingClass));
        }
        // Visibility follows the formatted text, not the raw class, so the badge hides whenever
        // formatting yields an empty string.
        int visibility = TextUtils.isEmpty(nursingClassResult) ? View.GONE : View.VISIBLE;
        viewHolder.levelText.setVisibility(visibility);
        viewHolder.illnessText.setText(bean.getDiagnosis());
        viewHolder.healthCardTypeText.setText(bean.getChargeType());
        final String chiefDoctor = bean.getChiefDoctor();
        // Both branches set visibility, so a recycled row never keeps a doctor view hidden or
        // shown from a previous patient.
        if (!TextUtils.isEmpty(chiefDoctor)) {
            viewHolder.doctorText.setVisibility(View.VISIBLE);
            viewHolder.doctorText.setText(chiefDoctor);
        } else {
            viewHolder.doctorText.setVisibility(View.GONE);
        }
        viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //存储基本信息
                HospitalizedPatient patient = EmergencySwitch.RedBean2HospitalPatient(bean);
                // The patient is cached before starting the home page, so the cache holds it when
                // that page opens.
                HospitalizedPatientCache.getInstance().savePatient(patient);
                Bundle bundle = new Bundle();
                // The raw nursing class is passed, not the formatted badge text.
                bundle.putString("nursingClass", bean.getNursingClass());
                bundle.putString("totalCharges", bean.getTotalCharges());
                bundle.putString("emergencyType","red");//绿区 黄区 红区
                RouterHelper.startWithBundle("emergencydept://EmergencyPatientHomePageActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts null entries too.
        return patients.size();
    }
}
