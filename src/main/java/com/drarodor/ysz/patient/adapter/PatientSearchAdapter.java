/*
 * Shows patient search results as rows with an avatar, name, id, age, gender icon and a combined
 * ward-and-bed line. When a patient has a photo address, it is extended with an encrypted,
 * URL-encoded JSON of the patient id, the stored hospital id and the sex before the image loads.
 * Row taps go by position to an optional OnItemClickListener set through setListener; the adapter
 * does no navigation of its own.
 */
package com.drarodor.ysz.patient.adapter;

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
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.KeyConstants;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.ui.app.PatientSearchActivity;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果适配器
 *
 */
public class PatientSearchAdapter extends RecyclerView.Adapter {
    private ArrayList<HospitalizedPatient> patients;
    private PatientSearchActivity activity;
    /**
     * Null until setListener is called. While it is null, row taps do nothing.
     */
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPatient((SearchViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    /**
     * Receives the adapter position of the tapped row. The receiver looks the patient up in its
     * own copy of the list.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public PatientSearchAdapter(ArrayList<HospitalizedPatient> patients, PatientSearchActivity activity) {
        this.patients=patients;
        this.activity=activity;
    }

    public void setListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public SearchViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(BaseApplication.context).inflate(PatientResources.LayoutRes.search_patient_item, parent, false));
    }

    public void bindPatient(SearchViewHolder holder, final int position) {
        // A null list binds nothing and leaves the holder unchanged.
        if(this.patients==null){
            return;
        }
        HospitalizedPatient patient  = this.patients.get(position);
        if(patient!=null){
            String sex=patient.getSex();

            // Empty when the patient has no photo. Otherwise it is the photo address with the
            // result of encodeParams appended directly; no separator is added here.
            String photo=TextUtils.isEmpty(patient.getUserPhoto())?"":patient.getUserPhoto() +encodeParams(patient.getPatientId(),patient.getSex());
            // With no photo, the default avatar is chosen by sex: the women's image for 女, and the
            // men's image for any other value, including null.
            if(TextUtils.isEmpty(photo)){
                if("女".equals(sex)){
                    holder.headImage.setImageResource(PatientResources.Drawable2.patient_default_women);
                }else{
                    holder.headImage.setImageResource(PatientResources.Drawable2.patient_default_men);
                }
            }else{
                // Only values starting with "http" go through ImageLoader, with the men's avatar
                // as the placeholder. Any other non-empty value falls back to the men's default
                // image.
                if(photo.startsWith("http")) {
                    ImageLoader.loadImageWithPlaceholder(BaseApplication.context, photo, holder.headImage, PatientResources.Drawable2.patient_default_men);
                }else{
                    holder.headImage.setImageResource(PatientResources.Drawable2.patient_default_men);
                }
            }

            holder.nameText.setText(patient.getName());
            holder.patientIdText.setText(patient.getPatientId());
            String age=patient.getAge();
            // An empty age is set to "" explicitly so a reused row does not keep the previous
            // patient's age.
            if(!TextUtils.isEmpty(age)){
                holder.ageText.setText(age);
            }else{
                holder.ageText.setText("");
            }
            // Any non-empty sex shows an icon: female for 女, male for every other value. An empty
            // or null sex hides the icon.
            if(!TextUtils.isEmpty(sex)){
                holder.genderIcon.setVisibility(View.VISIBLE);
                holder.genderIcon.setImageResource("女".equals(sex)?PatientResources.Drawable2.gender_female:PatientResources.Drawable2.gender_male);
            }else{
                holder.genderIcon.setVisibility(View.GONE);
            }
            // Four cases: with both ward and bed empty the line is hidden; ward only shows the
            // ward; bed only shows for example 12床; both show for example A，12床, joined by a
            // full-width comma.
            if(TextUtils.isEmpty(patient.getWardName())&&TextUtils.isEmpty(patient.getBedNo())){
                holder.otherInfoText.setVisibility(View.GONE);
            }else if((!TextUtils.isEmpty(patient.getWardName()))&&(TextUtils.isEmpty(patient.getBedNo()))){
                holder.otherInfoText.setVisibility(View.VISIBLE);
                holder.otherInfoText.setText(patient.getWardName());
            }else if((TextUtils.isEmpty(patient.getWardName()))&&(!TextUtils.isEmpty(patient.getBedNo()))){
                holder.otherInfoText.setVisibility(View.VISIBLE);
                holder.otherInfoText.setText(patient.getBedNo()+"床");
            }else{
                holder.otherInfoText.setVisibility(View.VISIBLE);
                holder.otherInfoText.setText(patient.getWardName()+"，"+patient.getBedNo()+"床");
            }




            // The tap passes the position captured at this bind, and only when a listener is set.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onItemClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }


    /**
     * Holds the row's child views, found once at creation.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder{
        public CircleImageView headImage;
        public TextView nameText;
        public TextView patientIdText;
        public TextView ageText;
        public ImageView genderIcon;
        public TextView otherInfoText;
        public TextView shortNameText;
        private View itemLayout;


        public SearchViewHolder(View itemView) {
            super(itemView);
            headImage=itemView.findViewById(PatientResources.IdRes.patient_head_image);
            nameText=itemView.findViewById(PatientResources.IdRes.patient_name_text);
            otherInfoText=itemView.findViewById(PatientResources.IdRes.patient_other_info_text);
            shortNameText=itemView.findViewById(PatientResources.IdRes.patient_short_name);
            patientIdText=itemView.findViewById(PatientResources.IdRes.patient_id_text);
            itemLayout=itemView.findViewById(PatientResources.IdRes.item_layout);
            ageText=(TextView)itemView.findViewById(PatientResources.IdRes.patient_age_text);
            genderIcon=(ImageView)itemView.findViewById(PatientResources.IdRes.gender_icon_img);

        }
    }


    /**
     * Builds JSON with patientId, hosId and sex, encrypts it with a key from
     * DesUtil.extractPayload, then URL-encodes the result as UTF-8. A JSONException is only
     * logged, and whatever fields were added still go out. If encryption throws, the method
     * returns "", so the photo address gets no suffix.
     */
    private String encodeParams(String biid,String sex){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patientId", biid);
            // The hospital id is read from PrefsHelper on each call, not cached in the adapter.
            jsonObject.put("hosId", PrefsHelper.getString("hospitalId"));
            jsonObject.put("sex",sex);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        String paramsMark = jsonObject.toString();
        // The key is derived again on every call, which means once per bound row that has a photo.
        String key = DesUtil.extractPayload(KeyConstants.keyPart4);
        String paramCode = "";

        try {
            // 加密后再做URL编码
            paramCode = DesUtil.encryptWithKey(paramsMark, key);
            paramCode = URLEncoder.encode(paramCode,"UTF-8") ;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return paramCode;
    }
}
