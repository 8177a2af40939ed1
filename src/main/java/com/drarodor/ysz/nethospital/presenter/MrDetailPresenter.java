/*
 * Shows one outpatient medical record in a dialog, built either from a template passed in the
 * dialog arguments or fetched from the server for a visit item. The constructor reads both
 * arguments, and load() picks the source. Both paths end in fillView, which pushes each record
 * section to the view. The shown record is kept in a field so importRecord() can post it on the
 * event bus and close the dialog. release() cancels an in-flight fetch through the disposable
 * captured at subscription.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.DiagnosisBean;
import com.drarodor.ysz.nethospital.bean.MRDetailSubject;
import com.drarodor.ysz.nethospital.bean.MRDetailsBean;
import com.drarodor.ysz.nethospital.bean.MRItemBean;
import com.drarodor.ysz.nethospital.bean.MrTemplateBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.contract.ClinicStatusView;
import com.drarodor.ysz.nethospital.models.GetMRDetailsArgs;
import com.drarodor.ysz.nethospital.registration.RegistBeanManager;
import com.drarodor.ysz.nethospital.ui.contract.DialogView;

import java.util.ArrayList;
import java.util.List;

public class MrDetailPresenter implements ClinicStatusView {

    private DialogView view;
    private Context context;

    /**
     * Set from the arguments. The visit item drives the server fetch and also decides whether
     * visit details (department, date, number, doctor) are shown.
     */
    private MRItemBean registItem;
    private MrTemplateBean template;
    /**
     * Last record built or fetched. It stays null until one exists, and while it is null
     * importRecord() does nothing.
     */
    private MRDetailSubject subject;
    private Observable request;
    /**
     * Captured in doOnSubscribe so release() can dispose the running request.
     */
    private Disposable disposable;

    public MrDetailPresenter(DialogView view, Context context) {
        this.view = view;
        this.context = context;
        loadArguments();
    }

    /**
     * Runs from the constructor, so the view's arguments must already be set when the presenter is
     * created. A missing key leaves its field null, and a value of another type fails the cast.
     */
    private void loadArguments() {
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            Object object = bundle.getSerializable("MrItemBean");
            registItem = (MRItemBean) object;
            object = bundle.getSerializable("MrTemplateBean");
            this.template = (MrTemplateBean) object;
        }
    }

    @Override
    public void load() {
        // A template takes precedence: when both arguments are present, the record is built
        // locally and no request is made.
        if (registItem == null && template == null) {
            view.onMessage("无病历记录");
        } else if (template != null) {
            MRDetailSubject subject = buildSubject(template);
            // The template path hands fillView an empty diagnosis list, so this code is what gets
            // shown, or the placeholder when the code is empty.
            String diagName = template.getDiagnosisClinCode();
            if (TextUtils.isEmpty(diagName)) diagName = "无";
            fillView(subject, diagName);
        } else if (registItem != null) {
            view.showTitle("病历记录");
            requestDetails();
        }
    }

    /**
     * Copies the template's text sections into a new subject and stores it so importRecord() can
     * post it. Allergies are not copied.
     */
    private MRDetailSubject buildSubject(MrTemplateBean template) {
        MRDetailSubject subject = new MRDetailSubject();
        if (template != null) {
            view.showTitle(template.getMrTemplateName());

            MRDetailsBean bean = new MRDetailsBean();
            bean.setAssistantExam(template.getAssistantExam());
            bean.setChiefComplaint(template.getChiefComplaint());
            bean.setDisease(template.getDisease());
            bean.setFamilyHistory(template.getFamilyHistory());
            bean.setMarriageHistory(template.getMarriageHistory());
            bean.setMenstruationHistory(template.getMenstruationHistory());
            bean.setPersonalHistory(template.getPersonalHistory());
            bean.setPhysicalExamination(template.getPhysicalExamination());
            bean.setPresentIllness(template.getPresentIllness());
            bean.setRecommendation(template.getRecommendation());
            subject.setOutpMr(bean);

            // The visit number comes from the current registration, not from the template, and
            // stays unset when there is no registration.
            RegistBean regist = RegistBeanManager.getInstance().getRegistBean();
            if (regist != null) {
                String visitNo = regist.getHosRegisterId();
                subject.setVisitNo(visitNo);
            }

            subject.setDiagnosisList(new ArrayList<DiagnosisBean>());
            subject.setPatientAllergyList(new ArrayList<>());
        }
        this.subject = subject;
        return subject;
    }

    private void requestDetails() {
        GetMRDetailsArgs args = new GetMRDetailsArgs();
        args.setEncounterNo(registItem.getEncounterNo());

        showLoading();
        request = RegistApiClient.getInstance().getMrDetails(args);
        // doOnSubscribe wraps the request, and its callback runs when subscribe below is called,
        // which is how disposable gets set.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<MRDetailSubject>() {

            @Override
            public void onNext(MRDetailSubject subject) {
                super.onNext(subject);
                hideLoading();

                // Stored before fillView, so importRecord() can still post the subject when
                // fillView returns early with no outpatient record.
                MrDetailPresenter.this.subject = subject;
                // The placeholder shows only if the response has no diagnoses; otherwise fillView
                // replaces it with the joined list.
                String diagName = "无";
                MrDetailPresenter.this.fillView(subject, diagName);
                MrDetailPresenter.this.view.stopRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Loading is hidden and stopRefresh is called on both the success and the
                // error path.
                hideLoading();

                MrDetailPresenter.this.view.onMessage("请求失败");
                MrDetailPresenter.this.view.stopRefresh();
            }
        });
    }

    /**
     * A null subject or a null outpatient record shows only the no-record message. No fields are
     * filled and onContentLoaded is not called.
     */
    private void fillView(MRDetailSubject subject, String diagName) {
        if (subject != null) {
            MRDetailsBean bean = subject.getOutpMr();
            if (bean == null) {
                view.onMessage("无病历记录");
                return;
            }
            List<DiagnosisBean> diagList = subject.getDiagnosisList();
            // Example: diagnoses with descriptions A and B build "A;B;", and the trailing
            // separator is cut, giving "A;B". A null or empty list keeps the name that was passed
            // in.
            if (diagList != null && diagList.size() != 0) {
                // Join all diagnoses with ";" and strip the trailing separator
                diagName = "";
                for (DiagnosisBean item : diagList) {
                    diagName += item.getDiagDesc() + ";";
                }
                if (!TextUtils.isEmpty(diagName) && diagName.endsWith(";"))
                    diagName = diagName.substring(0, diagName.length() - 1);
            }
            view.showDiagnosis(diagName);

            // Visit details depend only on whether a visit item was passed, not on which path
            // built the subject, so a template shown alongside a visit item also gets them.
            if (registItem != null) {
                view.setBaseInfoVisible(true);
                view.showDeptName(registItem.getVisitDeptName());
                view.showVisitDate(registItem.getVisitBeginDateFormat("yyyy-MM-dd"));
                view.showVisitNo(registItem.getVisitNo());
                view.showDoctor(bean.getDoctor());
            } else {
                view.setBaseInfoVisible(false);
            }

            view.showChiefComplaint(bean.getChiefComplaint());
            view.showPersonalHistory(bean.getPersonalHistory());
            view.showPastHistory(bean.getDisease());
            view.showPresentIllness(bean.getPresentIllness());
            view.showAllergicHistory(bean.getAllergies());
            view.showRecommendation(bean.getRecommendation());
            view.showAuxiliaryExamination(bean.getAssistantExam());
            view.showFamilyHistory(bean.getFamilyHistory());
            view.showMenstrualHistory(bean.getMenstruationHistory());
            view.showObstetricalHistory(bean.getMarriageHistory());
            view.showPhysicalExamination(bean.getPhysicalExamination());
            view.onContentLoaded();
        } else {
            view.onMessage("无病历记录");
        }
    }

    @Override
    public void release() {
        // Only a request started by requestDetails is cancelled. The template path leaves request
        // null, so nothing is disposed.
        if (request != null) {
            if (disposable != null) disposable.dispose();
            disposable = null;
            request = null;
        }
    }

    protected void showLoading() {
        if (view != null) view.onLoading();
    }

    private void hideLoading() {
        if (view != null) view.onComplete();
    }

    @Override
    public boolean isFemale() {
        RegistBean regist = RegistBeanManager.getInstance().getRegistBean();
        String gender = regist != null ? regist.getSexFormat() : null;
        // Constant-first equals, so a null registration or a null sex simply yields false.
        if ("女".equals(gender)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void importRecord() {
        // When no record exists, such as after the only request failed, nothing is posted and the
        // dialog stays open.
        if (subject != null) {
            // Subscribers match on this message type to receive the record, and the dialog closes
            // right after posting.
            MsgEvent event = new MsgEvent(2084);
            event.setMsgBean(subject);
            EventBusUtil.post(event);
            view.dismiss();
        }
    }
}
