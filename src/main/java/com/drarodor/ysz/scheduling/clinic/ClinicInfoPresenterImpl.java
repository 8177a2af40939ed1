/*
 * Shows one outpatient's details on a view and fetches extra clinic information for them. The
 * constructor reads the patient bean from the view's launching intent, and that bean feeds both
 * paths. showPatientInfo pushes the bean's fields to the view at once. loadClinicBaseInfo asks the
 * repository for base info, then turns the reply into a photo URL with an encrypted suffix and a
 * diagnosis tag list. The subscription handles from the last request are kept so release() can
 * drop them when the view goes away.
 */
package com.drarodor.ysz.scheduling.clinic;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.KeyConstants;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.scheduling.adapter.DiagnoseTagAdapter;
import com.drarodor.ysz.scheduling.models.ClinicBaseInfo;
import com.drarodor.ysz.scheduling.models.GetClinicBaseInfoArgs;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.scheduling.ui.view.ClinicPatientDetailsView;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClinicInfoPresenterImpl implements ClinicInfoPresenter {

    private ClinicPatientDetailsView view;
    private Context context;
    /**
     * Set once from the launching intent. When the extra is missing it is null, and then every
     * show helper and the network load return without touching the view.
     */
    private PatientClinicBean patientClinic;
    /**
     * Last stream returned by the repository, kept only so release() can clear it.
     */
    private Observable subscription;
    /**
     * Captured in doOnSubscribe when the request attaches; disposing it in release() stops further
     * callbacks from reaching the view.
     */
    private Disposable disposable;

    public ClinicInfoPresenterImpl(ClinicPatientDetailsView view, Context context) {
        this.view = view;
        this.context = context;
        // Runs in the constructor so patientClinic is ready before showPatientInfo or
        // loadClinicBaseInfo can be called.
        readIntent();
    }

    private void readIntent() {
        // The view supplies the Intent that started it; the bean travels under the key
        // PatientClinicBean.
        Intent intent = view.getIntent();
        patientClinic = intent.getParcelableExtra("PatientClinicBean");
    }

    @Override
    public void release() {
        // Both handles are nulled after use, so a second call to release() does nothing.
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void showPatientInfo() {
        // Each helper does its own null check on the bean, so this order only decides the order of
        // the view updates.
        showSex();
        showAge();
        showChargeType();
        showPatientId();
        showDept();
        showName();
        showAllergy();
    }

    @Override
    public void loadClinicBaseInfo() {
        // Without the bean there is no id to query, so not even the loading indicator is shown.
        if (patientClinic == null) return;
        view.onLoading();

        // The request is keyed by the selected row's patient id, visit number and outpatient
        // number.
        GetClinicBaseInfoArgs args = new GetClinicBaseInfoArgs();
        args.setPatientId(patientClinic.getPatientId());
        args.setVisitNo(patientClinic.getVisitNo());
        args.setOutPatientNo(patientClinic.getOutPatientNo());

        subscription = ClinicRepository.getInstance().getClinicBaseInfo(args);
        // doOnSubscribe fires when subscribe below attaches, handing over the Disposable that
        // release() later disposes.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<ClinicBaseInfo>() {
            @Override
            public void onNext(ClinicBaseInfo info) {
                super.onNext(info);
                handleClinicInfo(info);
                // onComplete runs after the data is applied here and also in onError, so the
                // loading state ends on either outcome.
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onComplete();
            }
        });
    }

    private void showUserPhoto(String photoUrl) {
        // An empty or null URL skips the photo entirely. Otherwise only the encoded value is
        // appended, with no separator or parameter name added here.
        if (!TextUtils.isEmpty(photoUrl)) {
            String sex = patientClinic.getSex();
            photoUrl += encodeSessionParam();
            view.loadProfileImage(photoUrl, sex);
        }
    }

    /**
     * 加密头像基地址后面的session参数
     */
    private String encodeSessionParam() {
        // The plain text is a JSON object holding the patient id, the hospital id from preferences
        // and the sex. A JSONException is only logged, so the object keeps whatever keys were
        // already put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patientId", patientClinic.getPatientId());
            jsonObject.put("hosId", PrefsHelper.getString("hospitalId"));
            jsonObject.put("sex", patientClinic.getSex());

        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        String encryptParam = jsonObject.toString();
        // The DES key is produced by DesUtil.extractPayload from KeyConstants.keyPart4 on each
        // call.
        String encryKey = DesUtil.extractPayload(KeyConstants.keyPart4);
        // Starts empty, so a failure in encryption or encoding returns an empty string and the
        // photo URL gets nothing appended.
        String encodeSessionParam = "";
        try {
            encodeSessionParam = DesUtil.encryptWithKey(encryptParam, encryKey);
            // URL-encoded in UTF-8 so the cipher text can be placed in a URL.
            encodeSessionParam = URLEncoder.encode(encodeSessionParam, "UTF-8");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        return encodeSessionParam;
    }

    private void showName() {
        if (patientClinic == null) return;
        String name = patientClinic.getName();
        if (TextUtils.isEmpty(name)) {
            // An empty or null name falls back to a fixed label.
            name = "门诊患者";
        }
        view.showPatientName(name);
    }

    private void showSex() {
        if (patientClinic == null) return;

        String sex = patientClinic.getSex();
        view.setGender(sex);
    }

    private void showAge() {
        if (patientClinic == null) return;

        String age = patientClinic.getAge();
        // With no age, the age view is left untouched. Otherwise the unit character is appended,
        // e.g. 45 becomes 45岁.
        if (TextUtils.isEmpty(age)) {
            return;
        }

        view.setAge(age + "岁");
    }

    private void showChargeType() {
        if (patientClinic == null) return;

        // A fixed label is prefixed; the charge type name itself is not checked for emptiness.
        String chargeType = "费别：" + patientClinic.getChargeTypeName();
        view.setCostType(chargeType);
    }

    private void showPatientId() {
        if (patientClinic == null) return;

        String patientId = patientClinic.getPatientId();
        view.setPatientId(patientId);
    }

    private void showDept() {
        if (patientClinic == null) return;

        String dept = patientClinic.getDeptName();
        view.setDeptName(dept);
    }

    private void showAllergy() {
        if (patientClinic == null) return;

        String allergy = patientClinic.getAllergy();
        if (TextUtils.isEmpty(allergy)) {
            // An empty allergy field is shown as a fixed placeholder rather than left blank.
            allergy = "无";
        }

        view.setAllergy(allergy);
    }


    private void handleClinicInfo(ClinicBaseInfo clinicBaseInfo) {
        // A null payload leaves the photo and diagnoses unchanged; the caller still ends the
        // loading state.
        if (clinicBaseInfo == null) {
            return;
        }

        showUserPhoto(clinicBaseInfo.getUserPhoto());
        showDiagnoses(clinicBaseInfo.getDiaList());
    }

    private void showDiagnoses(List<String> list) {
        // A null list and an empty list both show a fixed no-diagnosis text. Otherwise a new tag
        // adapter is built for each response and handed to the view together with the list.
        if (list == null || list.size() == 0) {
            view.setDiagnosis("暂未出诊断");
        } else {
            DiagnoseTagAdapter adapter = new DiagnoseTagAdapter(list, context);
            view.showDiagnosisTags(adapter, list);
        }
    }

}
