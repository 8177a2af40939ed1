/*
 * Loads the cached hospitalized patient's diagnoses for one visit and shows them in a RecyclerView
 * list. Callers set visit type and number, bind the list, then call loadDiagnosis; results pass to
 * showDiagnoses, which refills the list shared with the adapter and reports content or an empty
 * message to the view. The subscription is captured in doOnSubscribe so release can dispose it.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.ysz.scheduling.adapter.DiagnosticGroupAdapter;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoListBean;
import com.drarodor.ysz.scheduling.models.GetDiagnosticInfoArgs;
import com.drarodor.ysz.scheduling.ui.view.ClinicListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断Presenter
 */

public class DiagnosisPresenter implements DiagnosisContract {

    private Context context;
    private ClinicListItemView view;

    /**
     * Handed to the adapter at construction; showDiagnoses clears and refills this same instance.
     */
    private List<DiagnosticInfoListBean> diagnoses;
    private DiagnosticGroupAdapter adapter;

    /**
     * request and disposable are both set by loadDiagnosis; release disposes only while request is
     * non-null.
     */
    private Observable request;
    private Disposable disposable;

    private String visitType;
    private String visitNo;

    public DiagnosisPresenter(ClinicListItemView view, Context context) {
        this.view = view;
        this.context = context;

        diagnoses = new ArrayList<>();
        adapter = new DiagnosticGroupAdapter(diagnoses, context, view);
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
    public void bindList(RecyclerView rv) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }

    @Override
    public void loadDiagnosis() {
        // visitNo and visitType go into the query as they stand, so they must be set before this
        // call or they are sent as null.
        GetDiagnosticInfoArgs args = new GetDiagnosticInfoArgs();

        // The patient comes from the shared cache at call time, so the cache must hold one before
        // loading.
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        args.setPatientId(patient.getPatientId());
        args.setVisitNo(visitNo);
        args.setVisitType(visitType);

        showLoading();

        request = ClinicRepository.getInstance().getDiagnosticInfo(args);
        // doOnSubscribe stores the Disposable before results arrive, giving release a handle to
        // cancel.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<DiagnosticInfoListBean>>() {
            @Override
            public void onNext(List<DiagnosticInfoListBean> diagnosticInfoListBeens) {
                // Loading is hidden before the list is shown, and onRequestDone is the last call
                // on both paths.
                super.onNext(diagnosticInfoListBeens);

                hideLoading();
                showDiagnoses(diagnosticInfoListBeens);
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

    private void showDiagnoses(List<DiagnosticInfoListBean> list) {
        // A null list keeps earlier entries but still shows the no-diagnosis message; an empty
        // list clears entries and shows the same message; otherwise content is reported as loaded.
        if (list != null) {
            diagnoses.clear();
            diagnoses.addAll(list);
            adapter.notifyDataSetChanged();

            if (list.size() == 0) {
                view.onMessage("无诊断信息");
            } else {
                view.onContentLoaded();
            }
        } else {
            view.onMessage("无诊断信息");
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
     * Both loading helpers skip a null view; showLoading is protected so a subclass can change it.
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
}
