/*
 * Shows the basic details of the hospitalized patient held in HospitalizedPatientCache. initView
 * looks up the widgets; initListener fills the title, attending doctor and patient ID from the
 * cache, creates a PatientInfoPresenter bound to this activity and asks it to load details for the
 * cached patient's ID. The RichTextView setters each write one received value into one widget and
 * toggle the wait dialog. initData wires two taps: the contact phone places a call, asking for
 * CALL_PHONE first when needed, and the diagnosis opens a search for its own text. initListener
 * reads the view fields, so initView must have run before it.
 */
package com.drarodor.ysz.patient.ui.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.PatientInfoPresenter;
import com.drarodor.ysz.patient.presenter2.TextCallback;
import com.drarodor.ysz.patient.ui.view.RichTextView;
import com.drarodor.ysz.patient.ui.widget.InfoFrameLayout;

import java.util.List;

/**
 * 功能描述：基本信息
 */
@Route("hospitalizedpatient://PatientBasicInfoActivity")
public class PatientBasicInfoActivity extends BaseActivity implements RichTextView {
    private InfoFrameLayout hospitalizedInfoLayout;
    private InfoFrameLayout hospitalizedTimeLayout;
    private InfoFrameLayout payTypeLayout;
    private InfoFrameLayout allCostLayout;
    private InfoFrameLayout planCostLayout;
    private InfoFrameLayout arrearageLayout;
    private InfoFrameLayout yibaoProportionLayout;
    private TextView currentAddressText;
    private TextView contactTypeText;
    private InfoFrameLayout contactsLayout;
    private TextView resultText;
    private TextView illnessLevelText;
    /**
     * Declared as TextCallback but assigned a PatientInfoPresenter in initListener; it stays null
     * until then, so loadBasicInfo must not run earlier.
     */
    private TextCallback presenter;
    private InfoFrameLayout attendingDoctorLayout;
    private InfoFrameLayout patientIdLayout;

    @Override
    protected void initIntent() {
        // Sets the layout that initView's findViewById lookups search, so it has to be in place
        // before those lookups.
        setContentView(R.layout.fragment_patient_info);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        // The cached patient may be null; then the title, doctor and ID rows keep their layout
        // defaults, and loadBasicInfo sends no request either.
        HospitalizedPatient hospitalizedPatient = HospitalizedPatientCache.getInstance().getPatient();
        if (hospitalizedPatient != null) {
            setTitleBarText(hospitalizedPatient.getName());
            String attendingDoctor = hospitalizedPatient.getAttendingDoctor();
            if (!TextUtils.isEmpty(attendingDoctor)) {
                // The doctor row is only made visible when a name exists; otherwise it keeps the
                // visibility the layout declares.
                attendingDoctorLayout.setVisibility(View.VISIBLE);
                attendingDoctorLayout.setInfoText(attendingDoctor);
            }
            String patientId = hospitalizedPatient.getPatientId();
            if (!TextUtils.isEmpty(patientId)) {
                patientIdLayout.setInfoText(patientId);
            }
        }
        // OR-ing the underline flag into the current paint flags keeps the other flags intact and
        // marks the diagnosis as something to tap.
        resultText.getPaint().setFlags(resultText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The same activity is passed as both constructor arguments.
        presenter = new PatientInfoPresenter(this, this);

        // Called last, so the presenter field is already assigned when loadBasicInfo uses it.
        loadBasicInfo();
    }

    @Override
    protected void initView() {
        hospitalizedInfoLayout = (InfoFrameLayout) findViewById(R.id.patient_hospitalized_info_layout);
        hospitalizedTimeLayout = (InfoFrameLayout) findViewById(R.id.patient_hospitalized_time_layout);
        payTypeLayout = (InfoFrameLayout) findViewById(R.id.patient_pay_type_layout);
        allCostLayout = (InfoFrameLayout) findViewById(R.id.all_cost);
        planCostLayout = (InfoFrameLayout) findViewById(R.id.plan_coast);
        arrearageLayout = (InfoFrameLayout) findViewById(R.id.patient_arrearage);
        yibaoProportionLayout = (InfoFrameLayout) findViewById(R.id.yibao_proportion);
        currentAddressText = (TextView) findViewById(R.id.patient_current_address);
        contactTypeText = (TextView) findViewById(R.id.patient_contact_type);
        contactsLayout = (InfoFrameLayout) findViewById(R.id.patient_contacts);
        resultText = (TextView) findViewById(R.id.result_text);
        illnessLevelText = (TextView) findViewById(R.id.patient_illness_level);
        attendingDoctorLayout = (InfoFrameLayout) findViewById(R.id.patient_addentding_dactor_layout);
        patientIdLayout = (InfoFrameLayout) findViewById(R.id.patient_id_layout);
    }

    @Override
    protected void initData() {
        contactTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever text setContactPhoneText last set, or the layout's text before
                // that; an empty string makes callPhone return without doing anything.
                callPhone(contactTypeText.getText().toString());
            }
        });
        resultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiagnosis();
            }
        });
    }

    /**
     * 打开诊断
     */
    private void showDiagnosis() {
        if (resultText == null) {
            return;
        }
        // Trimmed so surrounding whitespace does not reach the search query; an empty diagnosis is
        // still passed on.
        String diagnoseStr = resultText.getText().toString().trim();
        UptodateLauncher.openUptodateSearch(diagnoseStr);
    }

    /**
     * 功能描述：拨打电话
     */
    private void callPhone(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_CALL dials directly and needs CALL_PHONE at runtime. When it is not granted, the
        // intent is only built inside onGranted, so the call waits for the user's answer, and a
        // refusal shows a toast pointing to settings.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    // phone is final so the anonymous callback can capture it; for "123" the URI
                    // is "tel:123".
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    Toast.makeText(PatientBasicInfoActivity.this, "当前操作需要拨打电话权限，请前往设置", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    @Override
    public void setWardBedText(Spanned spanned) {
        // The only setter taking a Spanned, so styling built by the caller survives into the ward
        // and bed row.
        hospitalizedInfoLayout.setInfoTextSpan(spanned);
    }

    @Override
    public void setDiagnosisText(String diagnosis) {
        resultText.setText(diagnosis);
    }

    @Override
    public void setAdmissionTimeText(String admissionTime) {
        hospitalizedTimeLayout.setInfoText(admissionTime);
    }

    @Override
    public void setChargeTypeText(String chargeType) {
        payTypeLayout.setInfoText(chargeType);
    }

    @Override
    public void setTotalChargesText(String totalCharges) {
        allCostLayout.setInfoText(totalCharges);
    }

    @Override
    public void setPrepaymentsText(String prepayments) {
        planCostLayout.setInfoText(prepayments);
    }

    @Override
    public void setSurplusPrepaymentsText(String surplusPrepayments) {
        arrearageLayout.setInfoText(surplusPrepayments);
    }

    @Override
    public void setAddressText(String address) {
        currentAddressText.setText(address);
    }

    @Override
    public void setContactPhoneText(String phone) {
        contactTypeText.setText(phone);
    }

    @Override
    public void setContactPhoneIcon(Drawable icon) {
        // setCompoundDrawables draws the icon only if its bounds were set beforehand, unlike the
        // WithIntrinsicBounds variant, so the caller has to size the drawable.
        contactTypeText.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public void setContactText(String contact) {
        contactsLayout.setInfoText(contact);
    }

    @Override
    public void setMedicareSelfPayText(String selfPayScale) {
        // A null or empty scale hides the row, so clearing the value removes it rather than
        // leaving a blank entry.
        if (yibaoProportionLayout != null) {
            if (!TextUtils.isEmpty(selfPayScale)) {
                yibaoProportionLayout.setVisibility(View.VISIBLE);
                yibaoProportionLayout.setInfoText(selfPayScale);
            } else {
                yibaoProportionLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setConditionLabel(String text, int background) {
        // Empty text hides the label; otherwise the text and its background resource are applied
        // together so they always match.
        if (TextUtils.isEmpty(text)) {
            illnessLevelText.setVisibility(View.GONE);
            illnessLevelText.setVisibility(View.GONE);
        } else {
            illnessLevelText.setVisibility(View.VISIBLE);
            illnessLevelText.setText(text);
            illnessLevelText.setBackgroundResource(background);
        }
    }

    @Override
    public void showLoadingView() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingView() {
        hideWaitDialog();
    }

    /**
     * 加载基本信息
     */
    private void loadBasicInfo() {
        // Reads the cache again instead of reusing the value from initListener; with no cached
        // patient no load is requested.
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        if (patient != null) {
            String patientId = patient.getPatientId();
            presenter.loadPatientInfo(patientId);
        }
    }

}
