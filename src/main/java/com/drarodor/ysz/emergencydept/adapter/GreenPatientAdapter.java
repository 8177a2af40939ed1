/*
 * Binds green zone patients to RecyclerView rows showing ID, name, age, green number, sex icon,
 * charge type and a head photo. A tap converts the bean to a HospitalizedPatient, saves it in the
 * shared cache, and opens the patient home page with visit details in a bundle. The photo URL is
 * the patient's photo address with an encrypted, URL-encoded JSON of patient ID, hospital ID and
 * sex appended. buildEncodedParams rebuilds that suffix on every bind.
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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.KeyConstants;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.bean.EmergencySwitch;
import com.drarodor.ysz.emergencydept.bean.GreenEmergencyPatientBean;
import com.drarodor.ysz.patient.PatientResources;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GreenPatientAdapter extends RecyclerView.Adapter<GreenPatientAdapter.GreenPatientViewHolder> {

    /**
     * Public and held by reference, so a caller that changes this list must notify the adapter.
     * Null entries still count in getItemCount but are skipped at bind time.
     */
    public ArrayList<GreenEmergencyPatientBean> patients;

    public GreenPatientAdapter(ArrayList<GreenEmergencyPatientBean> patients) {
        super();
        this.patients = patients;
    }


    /**
     * Looks up every row view once when the holder is created, so binding only sets values.
     */
    public class GreenPatientViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public CircleImageView headImage;
        public TextView patientIdText;
        public TextView nameText;
        public TextView numText;
        public TextView ageText;
        public ImageView sexImage;
        public TextView chargeTypeText;

        public GreenPatientViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            headImage = (CircleImageView) itemView.findViewById(R2.Id.iv_patient_head);
            patientIdText = (TextView) itemView.findViewById(R2.Id.patient_id_text);
            nameText = (TextView) itemView.findViewById(R2.Id.patient_name_text);
            numText =(TextView) itemView.findViewById(R2.Id.num_text);
            ageText = (TextView) itemView.findViewById(R2.Id.patient_age_text);
            sexImage = (ImageView) itemView.findViewById(R2.Id.sex_image);
            chargeTypeText = (TextView) itemView.findViewById(R2.Id.charge_type_text);
        }
    }

    @Override
    public GreenPatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent supplies layout params only. Passing false leaves attaching the row to
        // RecyclerView.
        View view = LayoutInflater.from(BaseApplication.appContext).inflate(R2.Layout2.green_emergencypatient_item,  parent, false);
        return new GreenPatientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GreenPatientViewHolder viewHolder, int position) {
        final GreenEmergencyPatientBean bean = patients.get(position);
        // A null entry returns early, so a recycled row keeps the text, photo and click listener
        // from its previous binding.
        if (bean == null)
            return;
        // For example, patient ID "123" shows "ID:123". A null ID shows "ID:null" through string
        // concatenation.
        viewHolder.patientIdText.setText("ID:" + bean.getPatientId());
        viewHolder.nameText.setText(bean.getPatientName());
        viewHolder.ageText.setText(bean.getAge());
        String greenNum = bean.getGreenNum();
        // Visibility is set in both branches because rows are recycled. Hiding alone would leave
        // the view hidden for a later patient who has a number.
        if(TextUtils.isEmpty(greenNum)){
            viewHolder.numText.setVisibility(View.GONE);
        }else{
            viewHolder.numText.setVisibility(View.VISIBLE);
            viewHolder.numText.setText(greenNum);
        }
        // Only the exact values "女" and "男" show an icon. Any other value, including null, hides
        // it.
        if("女".equals(bean.getSex())){
            viewHolder.sexImage.setVisibility(View.VISIBLE);
            viewHolder.sexImage.setImageResource(PatientResources.Drawable2.gender_female);
        }else if("男".equals(bean.getSex())) {
            viewHolder.sexImage.setVisibility(View.VISIBLE);
            viewHolder.sexImage.setImageResource(PatientResources.Drawable2.gender_male);
        }else{
            viewHolder.sexImage.setVisibility(View.GONE);
        }
        viewHolder.chargeTypeText.setText(bean.getChargeType());
        final int photoRes;
        // The women default avatar is used only for "女". Every other value, including a missing
        // sex, gets the men default.
        if("女".equals(bean.getSex())) {
            photoRes = R2.Mipmap.patient_default_women;
        }else{
            photoRes = R2.Mipmap.patient_default_men;
        }
        // Built before the emptiness check, so the encrypted suffix is computed even when the
        // photo address is empty and the URL goes unused.
        String photoUrl =bean.getUserPhoto()+buildEncodedParams(bean);
        // A null or empty photo address shows the default avatar directly, without a load.
        if(TextUtils.isEmpty(bean.getUserPhoto())){
            viewHolder.headImage.setImageResource(photoRes);
        }else{
            // photoRes is passed as the placeholder, so the default avatar stays in place while
            // the remote photo loads.
            ImageLoader.loadImageWithPlaceholder(BaseApplication.appContext, photoUrl,
                    viewHolder.headImage, photoRes);
        }
        //点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //存储基本信息
                HospitalizedPatient patient = EmergencySwitch.GreenBean2HospitalPatient(bean);
                HospitalizedPatientCache.getInstance().savePatient(patient);
                Bundle bundle = new Bundle();
                bundle.putString("visitDate", bean.getVisitDateFormat());
                bundle.putString("identity",bean.getIdentity());
                // sortTime carries the same green number that numText shows.
                bundle.putString("sortTime",bean.getGreenNum());
                bundle.putString("emergencyType","green");//绿区 红区
                //点击的时候跳转 患者首页
                RouterHelper.startWithBundle("emergencydept://EmergencyPatientHomePageActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }
        });
    }

    // 头像地址后附带的加密参数
    private String buildEncodedParams(GreenEmergencyPatientBean patient) {
        // Assembles {"patientId","hosId","sex"}, with hosId read from the "hospitalId" preference.
        // A JSONException is only logged, so a field that failed to go in is simply absent from
        // the encrypted text.
        JSONObject json = new JSONObject();
        try {
            json.put("patientId", patient.getPatientId());
            json.put("hosId", PrefsHelper.getString("hospitalId"));
            json.put("sex", patient.getSex());
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        String encryptText = json.toString();
        // The key comes from a stored constant through DesUtil and is used only for this
        // encryption.
        String key = DesUtil.extractPayload(KeyConstants.keyPart4);
        String result = "";
        // If encryption throws, this returns "" and the URL is the bare photo address. If only URL
        // encoding throws, it returns the unencoded ciphertext.
        try {
            result = DesUtil.encryptWithKey(encryptText, key);
            // URL-encoded so that characters reserved in URLs survive when the result is appended
            // to the photo address.
            result = URLEncoder.encode(result, "UTF-8");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return  result;
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, which are counted but skipped in onBindViewHolder.
        return patients.size();
    }
}
