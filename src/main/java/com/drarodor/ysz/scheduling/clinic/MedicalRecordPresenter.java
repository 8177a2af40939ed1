/*
 * Loads one visit's medical record for the cached hospitalized patient and writes each field into
 * the view. Visit type, visit number and encounter number set beforehand become the query, and the
 * result goes to showRecord, which fills the view field by field. The request's Disposable is
 * captured at subscribe time so release can cancel it, and isFemale reads the same cached
 * patient's sex.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.scheduling.models.GetMedicalRecordArgs;
import com.drarodor.ysz.scheduling.models.MedicalRecordBean;
import com.drarodor.ysz.scheduling.ui.view.ClinicInfoView;

/**
 * 病历Presenter
 */

public class MedicalRecordPresenter implements MedicalRecordContract {

    /**
     * All three are copied into the query by loadRecord; any left unset are sent as null.
     */
    private String visitType;
    private String visitNo;
    private String encounterNo;

    private Observable request;
    /**
     * Set by doOnSubscribe in loadRecord; release disposes it only while request is non-null, then
     * clears both.
     */
    private Disposable disposable;

    private Context context;
    private ClinicInfoView view;

    public MedicalRecordPresenter(ClinicInfoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    @Override
    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    @Override
    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    @Override
    public void loadRecord() {
        GetMedicalRecordArgs args = new GetMedicalRecordArgs();
        // Reads the patient from the shared cache at call time; the cache must hold a patient.
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        args.setPatientId(patient.getPatientId());
        args.setVisitNo(visitNo);
        args.setVisitType(visitType);
        args.setEncounterNo(encounterNo);

        showLoading();

        request = ClinicRepository.getInstance().getMedicalRecord(args);
        // Captures the Disposable at subscription so release can cancel the pending request.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<MedicalRecordBean>() {
            @Override
            public void onNext(MedicalRecordBean medicalRecordBean) {
                super.onNext(medicalRecordBean);

                // Loading ends before the record is shown; onRequestDone comes last on both
                // success and error.
                hideLoading();
                showRecord(medicalRecordBean);
                view.onRequestDone();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                hideLoading();
                view.onMessage("请求失败");
                view.onRequestDone();
            }
        });
    }


    private void showRecord(MedicalRecordBean record) {
        // A null record shows only the no-record message and leaves the view's fields untouched.
        if (record != null) {
            view.setDiagnosis(record.getDiagnosis());
            view.setDeptName(record.getVisitDept());
            view.setDoctor(record.getDoctorName());
            view.setVisitDate(record.getVisitDateFormat());
            view.setVisitNo(record.getVisitNo());

            //病史：主诉，现病史，既往史，过敏史等
            view.setChiefComplaint(record.getChiefComplaint());
            view.setPersonalHistory(record.getPersonalHistory());
            // Pairing to keep in mind: getHistoryOfPastIllness feeds setPastHistory, while
            // getHistoryPresentillness feeds setHistoryOfIllness.
            view.setPastHistory(record.getHistoryOfPastIllness());
            view.setHistoryOfIllness(record.getHistoryPresentillness());
            view.setAllergicHistory(record.getAllergicHistory());
            view.setExamAnnouncements(record.getAnnouncements());
            view.setAuxiliaryExam(record.getAuxiliaryExamination());
            view.setFamilyHistory(record.getFamilyMedicalHistory());
            view.setMenstrualHistory(record.getMenstrualHistory());
            view.setObstetricalHistory(record.getObstericalHistory());
            view.setPhysicalExam(record.getPhysicalExamination());

            // onContentLoaded runs only after every field is set.
            view.onContentLoaded();
        } else {
            view.onMessage("无病历记录");
        }
    }

    @Override
    public void release() {
        if (request != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            request = null;
        }
    }

    /**
     * Both helpers skip a null view; showLoading is protected so a subclass may override it.
     */
    protected void showLoading() {
        if (view != null) {
            view.onLoading();
        }
    }

    private void hideLoading() {
        if (view != null) {
            view.onComplete();
        }
    }

    @Override
    public boolean isFemale() {
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();

        // True only when the cached patient's sex is exactly 女 (female); any other value,
        // including null, gives false.
        if ("女".equals(patient.getSex())) {
            return true;
        }
        return false;
    }
}
