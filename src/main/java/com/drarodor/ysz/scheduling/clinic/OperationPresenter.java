/*
 * Loads the cached hospitalized patient's operations for one visit into a RecyclerView list.
 * Callers set visit type and number, bind the list, then call loadOperations; showOperations
 * refills the list shared with the adapter and tells the view whether content arrived. The
 * Disposable captured at subscribe time lets release cancel the pending request.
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
import com.drarodor.ysz.scheduling.adapter.OperationInfoAdapter;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.scheduling.models.GetOperationArgs;
import com.drarodor.ysz.scheduling.models.OperationInfo;
import com.drarodor.ysz.scheduling.ui.view.BaseClinicView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手术Presenter
 */

public class OperationPresenter implements OperationContract {

    private String visitType;
    private String visitNo;

    private Context context;
    private BaseClinicView view;

    /**
     * Passed to the adapter at construction and refilled in place by showOperations.
     */
    private ArrayList<OperationInfo> operations;
    private OperationInfoAdapter adapter;

    private Observable request;
    private Disposable disposable;

    public OperationPresenter(BaseClinicView view, Context context) {
        this.view = view;
        this.context = context;

        operations = new ArrayList<>();
        adapter = new OperationInfoAdapter(operations);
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
    public void loadOperations() {
        // The patient comes from the shared cache and must be present; visitNo and visitType are
        // sent as currently set.
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        GetOperationArgs args = new GetOperationArgs();
        args.setPatientId(patient.getPatientId());
        args.setVisitNo(visitNo);
        args.setVisitType(visitType);

        showLoading();

        request = ClinicRepository.getInstance().getOperations(args);
        // Stores the Disposable at subscription so release can dispose the pending request.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<OperationInfo>>() {
            @Override
            public void onNext(List<OperationInfo> operationInfos) {
                super.onNext(operationInfos);

                // Loading ends first and onRequestDone comes last, on both success and error
                // paths.
                hideLoading();
                showOperations(operationInfos);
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

    private void showOperations(List<OperationInfo> list) {
        // Null keeps earlier rows but shows the no-operation message; an empty list clears rows
        // and shows it too; otherwise content is reported as loaded.
        if (list != null) {
            operations.clear();
            operations.addAll(list);
            adapter.notifyDataSetChanged();
            if (list.size() == 0) {
                view.onMessage("无手术信息");
            } else {
                view.onContentLoaded();
            }
        } else {
            view.onMessage("无手术信息");
        }
    }

    @Override
    public void release() {
        // Runs only once a request was started; the stored Disposable is then disposed and both
        // references cleared.
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        }
    }

    /**
     * Both helpers skip a null view; showLoading is protected so a subclass can override it.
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
