/*
 * Fetches one patient's base information over the network and shows it in a RichTextView.
 * loadPatientInfo passes to requestPatientInfo, which sends a request only when the id is
 * non-empty and no info has been bound yet, and shows the loading view first. The static
 * PatientInfoCallback holds the presenter weakly, hides the loading view, parses the "data" object
 * into a PatientBaseInfo and hands it to bindPatientInfo. bindPatientInfo stores that info, which
 * blocks later requests, and fills ward and bed, diagnosis, admission time, charges, address,
 * contact and condition label. visitType is read from the view's intent once at construction and
 * sent with every request.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.bean.GetPatientBaseInfoArgs;
import com.drarodor.ysz.patient.bean.PatientBaseInfo;
import com.drarodor.ysz.patient.presenter2.TextCallback;
import com.drarodor.ysz.patient.ui.view.RichTextView;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public class PatientInfoPresenter implements TextCallback {

    private Context context;
    private RichTextView view;
    /**
     * Set only by bindPatientInfo; once it is non-null, requestPatientInfo sends no more requests,
     * so the info is loaded at most once per presenter.
     */
    private PatientBaseInfo patientInfo;
    /**
     * Comes from the launching intent's "visitType" extra and is null when that extra is absent;
     * it is copied unchanged into each request.
     */
    private String visitType;

    public PatientInfoPresenter(RichTextView patientInfoView, Context context) {
        this.context = context;
        this.view = patientInfoView;

        this.visitType = patientInfoView.getIntent().getStringExtra("visitType");
    }

    /**
     * Must run on a thread that may touch the view, since every step writes a view field; it also
     * stores the info, which stops later loads.
     */
    private void bindPatientInfo(PatientBaseInfo patientBaseInfo) {
        this.patientInfo = patientBaseInfo;

        // 病区，床号
        String wardBedInfo = String.format(patientBaseInfo.getWardName()
                + " <font color=\"#008FFF\" size=\"10\">%s", (patientBaseInfo.getBedNo() + "床"));
        // The ward name is plain text and the bed number plus "床" sits inside a font tag;
        // Html.fromHtml turns this into styled text, so bed 12 shows as "12床" in the tag's colour
        // after the ward name.
        this.view.setWardBedText(Html.fromHtml(wardBedInfo));
        // 预诊断
        this.view.setDiagnosisText(patientBaseInfo.getDiagnosis());
        // 入院时间
        String admissionDatetime = patientBaseInfo.getAdmissionDatetime();
        // The day count comes from the cached hospitalized patient, not from this response; with
        // no cached patient only the admission time is shown.
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        String admissionDays = "";
        if (patient != null) {
            admissionDays = patient.getAdmissionDays() + "";
        }
        // If the cached day value is a null object, concatenation yields the text "null", which is
        // treated here as no count.
        if (TextUtils.isEmpty(admissionDays) || "null".equals(admissionDays)) {
            admissionDays = "";
        }
        if (TextUtils.isEmpty(admissionDays)) {
            this.view.setAdmissionTimeText(admissionDatetime);
        } else {
            // With a day count of 5 the view gets the admission time followed by "   (5天)".
            this.view.setAdmissionTimeText(admissionDatetime + "   (" + admissionDays + "天)");
        }
        // 病人类别
        this.view.setChargeTypeText(patientBaseInfo.getChargeType());
        // 总费用
        this.view.setTotalChargesText("￥" + patientBaseInfo.getTotalCharges());
        // 预存款
        this.view.setPrepaymentsText("￥" + patientBaseInfo.getPrepayments());
        // 剩余预存款
        double surplusPrepayments = patientBaseInfo.getSurplusPrepayments();
        // Amounts are joined to the currency sign by plain concatenation, so a double such as
        // 1200.0 appears as "￥1200.0" with no rounding or grouping.
        this.view.setSurplusPrepaymentsText("￥" + surplusPrepayments);

        String address = patientBaseInfo.getAddress();
        // The address is trimmed only when it is non-empty, so a null address reaches
        // setAddressText as null.
        if (!TextUtils.isEmpty(address)) {
            address = address.trim();
        }

        this.view.setAddressText(address);
        this.view.setContactText(patientBaseInfo.getEmergencyContact());
        this.view.setMedicareSelfPayText(patientBaseInfo.getMedicareSelfPayScale());

        String emergencyContactPhone = patientBaseInfo.getEmergencyContactPhone();
        // The phone text and icon are set only when a number exists; otherwise neither setter is
        // called.
        if (!TextUtils.isEmpty(emergencyContactPhone)) {
            this.view.setContactPhoneText(emergencyContactPhone);
            Drawable drawable = this.getScaledDrawable(PatientResources.Drawable.patient_contact_phone);
            view.setContactPhoneIcon(drawable);
        }

        // 设置病人的病情 1 危 2 重
        String patientCondition = patientBaseInfo.getPatientCondition();
        // Any other value, null included, clears the label with empty text and resource id 0.
        if ("1".equals(patientCondition)) {
            this.view.setConditionLabel("危", PatientResources.DrawableRes.patient_level_critically_bg);
        } else if ("2".equals(patientCondition)) {
            this.view.setConditionLabel("重", PatientResources.DrawableRes.patient_level_serious_bg);
        } else {
            this.view.setConditionLabel("", 0);
        }
    }

    /**
     * Nothing is resized: the drawable gets bounds equal to its own minimum width and height,
     * because a drawable has no size to draw at until bounds are set.
     */
    private Drawable getScaledDrawable(int drawableResId) {
        Drawable drawable = this.context.getResources().getDrawable(drawableResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public void loadPatientInfo(String patientId) {
        this.requestPatientInfo(patientId);
    }

    private void requestPatientInfo(String patientId) {
        // An empty id or info that is already bound makes this call a no-op, so repeated
        // loadPatientInfo calls cost nothing after the first success.
        if (!TextUtils.isEmpty(patientId) && patientInfo == null) {
            this.view.showLoadingView();

            GetPatientBaseInfoArgs args = new GetPatientBaseInfoArgs();
            args.setPatientId(patientId);
            args.setVisitType(this.visitType);
            // The callback holds this presenter only through a weak reference, so a late response
            // for a collected presenter is dropped.
            ResultListener callback = new PatientInfoCallback(this);
            PatientRequests.getInstance().getPatientBaseInfo(args, callback);
        }
    }

    /**
     * Handles the base-info response. hideLoadingView is called first on success and failure alike,
     * before any data is bound.
     */
    static class PatientInfoCallback implements ResultListener {

        private WeakReference<TextCallback> presenterRef;

        public PatientInfoCallback(TextCallback presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject response, int appErrorCode) {
            // The reference is typed as TextCallback and is cast back here to reach the private
            // view and bindPatientInfo.
            PatientInfoPresenter presenter = (PatientInfoPresenter) presenterRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.hideLoadingView();

            // A missing "data" object or a null parse result leaves patientInfo null, so a later
            // loadPatientInfo call sends the request again.
            JSONObject jsonData = JsonUtils2.getJSONObject("data", response);
            if (jsonData != null) {
                PatientBaseInfo patientBaseInfo = JSON.parseObject(jsonData.toJSONString(), PatientBaseInfo.class);
                // 病人基本信息
                if (patientBaseInfo != null) {
                    presenter.bindPatientInfo(patientBaseInfo);
                }
            }
        }

        @Override
        public void onFailure(Call request, Exception throwable) {
            PatientInfoPresenter presenter = (PatientInfoPresenter) presenterRef.get();
            if (presenter == null) {
                return;
            }
            // On failure only the loading view is hidden; nothing is bound, so the next
            // loadPatientInfo call retries.
            presenter.view.hideLoadingView();
        }

    }

}
