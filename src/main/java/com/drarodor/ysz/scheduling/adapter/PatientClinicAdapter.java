/*
 * Lists a clinic session's outpatients with name, age, charge type, sex icon and photo, and grays
 * out rows whose patient id is empty. The photo URL is the bean's photo address followed by a
 * string from encryptParams. That string is a JSON of patient id, hospital id and sex, encrypted
 * with DesUtil and then URL-encoded. Tapping a row that has a patient id converts the bean into a
 * HospitalizedPatient marked as an outpatient and stores it in HospitalizedPatientCache. It then
 * opens the clinic patient details route with the bean in a Bundle. Rows without a patient id
 * ignore taps.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.KeyConstants;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientClinicAdapter extends RecyclerView.Adapter<PatientClinicAdapter.PatientClinicViewHolder> {
    private List<PatientClinicBean> patients;
    private Context context;

    public PatientClinicAdapter(List<PatientClinicBean> patients, Context context) {
        this.patients = patients;
        this.context = context;
    }

    @Override
    public PatientClinicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.clinic_plan_details_item, parent, false);
        return new PatientClinicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PatientClinicViewHolder holder, final int position) {
        if (patients == null) {
            return;
        }
        final PatientClinicBean bean = patients.get(position);
        if (bean != null) {

            // Empty or null names are written as "" so a recycled row does not keep the previous
            // patient's name.
            if (TextUtils.isEmpty(bean.getName())) {
                holder.nameText.setText("");
            } else {
                holder.nameText.setText(bean.getName());
            }

            // The age suffix is appended only when the age is non-empty.
            if (!TextUtils.isEmpty(bean.getAge())) {
                holder.ageText.setText(bean.getAge() + "岁");
            } else {
                holder.ageText.setText("");
            }

            String chargeType = bean.getChargeTypeName();
            // A non-empty charge type is shown unless it equals the fixed "unknown charge type"
            // text, which is hidden just like an empty value.
            if (!TextUtils.isEmpty(chargeType) && !"未知费别".equals(chargeType)) {
                holder.chargeTypeText.setVisibility(View.VISIBLE);
                holder.chargeTypeText.setText(chargeType);
            } else {
                holder.chargeTypeText.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(bean.getSex())) {
                holder.sexImage.setVisibility(View.GONE);
            } else {
                holder.sexImage.setVisibility(View.VISIBLE);
                // Only the exact female marker selects the female icon; any other non-empty sex
                // value shows the male icon.
                if ("女".equals(bean.getSex())) {
                    holder.sexImage.setImageResource(AppResources.MipmapIds.clinic_gender_female);
                } else {
                    holder.sexImage.setImageResource(AppResources.MipmapIds.clinic_gender_male);
                }
            }

            int defaultImage;
            // The default avatar follows the same rule, so an empty or unrecognized sex falls back
            // to the male image.
            if ("女".equals(bean.getSex())) {
                defaultImage = AppResources.MipmapIds.clinic_default_women;
            } else {
                defaultImage = AppResources.MipmapIds.clinic_default_men;
            }
            // Built before the empty check, so encryptParams runs for every row, even when the
            // photo address is empty and the default image is used.
            String imageUrl = bean.getUserPhoto() + encryptParams(bean.getPatientId(), bean.getSex());

            if (TextUtils.isEmpty(bean.getUserPhoto())) {
                holder.headImage.setImageResource(defaultImage);
            } else {
                // The default image also serves as the placeholder while the photo loads.
                ImageLoader.loadImageWithPlaceholder(context, imageUrl, holder.headImage, defaultImage);
            }

            // Rows without a patient id get the gray overlay and a lighter name color; these are
            // the same rows whose taps are ignored below.
            if (TextUtils.isEmpty(bean.getPatientId())) {
                holder.grayHeadImage.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.grayHeadImage.setVisibility(View.GONE);
                holder.nameText.setTextColor(Color.parseColor("#2C2C2C"));
            }

        }

        // Set on every bind so a recycled row always acts on its current bean.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getPatientId())) {
                    Bundle bundle = new Bundle();
                    // The details screen receives the bean itself plus visitType "OP", while the
                    // cache gets a converted copy.
                    bundle.putParcelable("PatientClinicBean", bean);
                    bundle.putString("visitType", "OP");
                    HospitalizedPatient clinicPatient = toHospitalizedPatient(bean);
                    // Visit type 2 and the "OP" marker are set here because toHospitalizedPatient
                    // leaves them unset.
                    clinicPatient.setVisitType(2);
                    clinicPatient.setIpOrOp("OP");
                    // Saved before the route is started, so the patient is already in the cache
                    // when navigation begins.
                    HospitalizedPatientCache.getInstance().savePatient(clinicPatient);
                    RouterHelper.startWithBundle("scheduling://ClinicPatientDetailsActivity", context, bundle);
                }
            }
        });
    }

    /**
     * Copies identity, visit and department fields. The outpatient number becomes the visit
     * number, the platform charge type is used rather than the display name, and allergen is set
     * to an empty string.
     */
    private HospitalizedPatient toHospitalizedPatient(PatientClinicBean bean) {
        HospitalizedPatient h = new HospitalizedPatient();
        h.setPatientId(bean.getPatientId());
        h.setVisitNo(bean.getOutPatientNo());
        h.setAge(bean.getAge());
        h.setAllergen("");
        h.setChargeType(bean.getPlatformChargeType());
        h.setIdCard(bean.getIdCard());
        h.setDeptName(bean.getDeptName());
        h.setName(bean.getName());
        h.setSex(bean.getSex());
        h.setDeptCode(bean.getDeptCode());
        return h;
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    // Builds the encrypted, URL-encoded parameters appended to the photo URL
    private String encryptParams(String patientId, String gender) {
        // On Android's org.json, putting a null value removes the key, so a null patientId or sex
        // is left out of the JSON; the catch only logs.
        JSONObject o = new JSONObject();
        try {
            o.put("patientId", patientId);
            // The hospital id is read from stored preferences under "hospitalId".
            o.put("hosId", PrefsHelper.getString("hospitalId"));
            o.put("sex", gender);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        String params = o.toString();
        // The encryption key is obtained by passing KeyConstants.keyPart4 through
        // DesUtil.extractPayload.
        String keyPart = DesUtil.extractPayload(
                KeyConstants.keyPart4);
        String urlEncodedString = "";
        // If encryption throws, the result stays "" and the photo URL is just the bare photo
        // address. If only the URL-encoding throws, the ciphertext is returned unencoded.
        try {
            urlEncodedString = DesUtil.encryptWithKey(params, keyPart);
            urlEncodedString = URLEncoder.encode(urlEncodedString, "UTF-8");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return urlEncodedString;

    }

    /**
     * grayHeadImage is toggled separately from headImage to mark rows without a patient id.
     */
    public class PatientClinicViewHolder extends RecyclerView.ViewHolder {
        private ImageView headImage;
        private ImageView grayHeadImage;
        private TextView ageText;
        private ImageView sexImage;
        private TextView chargeTypeText;
        private TextView nameText;
        private View itemLayout;

        public PatientClinicViewHolder(View view) {
            super(view);
            ageText = (TextView) view.findViewById(AppResources.ViewIds.patient_age_text);
            chargeTypeText = (TextView) view.findViewById(AppResources.ViewIds.charge_type_text);
            nameText = (TextView) view.findViewById(AppResources.ViewIds.patient_name_text);
            headImage = (ImageView) view.findViewById(AppResources.ViewIds.patient_head_image);
            sexImage = (ImageView) view.findViewById(AppResources.ViewIds.sex_image);
            // Clicks are attached to this inner layout, not to the holder's root view.
            itemLayout = view.findViewById(AppResources.ViewIds.item_layout);
            grayHeadImage = (ImageView) view.findViewById(AppResources.ViewIds.patient_head_image_alphgray);
        }
    }
}
