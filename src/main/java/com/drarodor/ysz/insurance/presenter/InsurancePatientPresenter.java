/*
 * Searches insurance records for one patient ID. It checks the typed ID, sets it on a
 * GetInsuranceListArgs prepared at construction with no other filters, calls InsuranceApi and
 * replaces the adapter's shared list with the results. Unlike the list presenter it always asks
 * for page 1 and never pages, so each search requests a single page of 50 rows. release disposes
 * the Disposable captured when the request subscribed.
 */
package com.drarodor.ysz.insurance.presenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;


import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.ysz.insurance.adapter.InsuranceAdapter;
import com.drarodor.ysz.insurance.api.InsuranceApi;
import com.drarodor.ysz.insurance.bean.InsuranceBean;
import com.drarodor.ysz.insurance.bean.InsuranceSubject;
import com.drarodor.ysz.insurance.contract.InsurancePatientContract;
import com.drarodor.ysz.insurance.models.GetInsuranceListArgs;
import com.drarodor.ysz.insurance.ui.view.InsuranceBaseView;

import java.util.ArrayList;
import java.util.List;

public class InsurancePatientPresenter implements InsurancePatientContract {

    private static final String MESSAGE_DEFAULT = "请求失败";
    private Context context;
    private InsuranceBaseView view;
    private GetInsuranceListArgs args;
    private String patientId;
    private List<InsuranceBean> recordList;
    private InsuranceAdapter adapter;
    private Observable subscription;
    private Disposable disposable;

    public InsurancePatientPresenter(Context context, InsuranceBaseView view) {
        this.context = context;
        this.view = view;
        initRequestArgs();
        recordList = new ArrayList<>();
        adapter = new InsuranceAdapter(recordList, context);
    }

    @Override
    public void searchByPatientId(String patientId) {
        // Empty or null input only shows a toast and returns, leaving the previous results and
        // args untouched.
        if (TextUtils.isEmpty(patientId)) {
            Toast.makeText(context, "请输入患者ID", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored so that showRecords can name the searched ID in its no-result message.
        this.patientId = patientId;
        args.setPatientId(patientId);
        subscription = InsuranceApi.getInstance().getInsuranceList(args);
        // doOnSubscribe stores the Disposable so that release can dispose a search that is still
        // running.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<InsuranceSubject>() {
            @Override
            public void onNext(InsuranceSubject subject) {
                super.onNext(subject);
                if (subject != null) {
                    List<InsuranceBean> recordList = subject.getRecordList();
                    showRecords(recordList);
                } else {
                    view.onMessage(MESSAGE_DEFAULT);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    String msg = e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : MESSAGE_DEFAULT;
                    view.onMessage(msg);
                }
            }
        });
    }

    private void showRecords(List<InsuranceBean> recordList) {
        if (recordList != null && view != null) {
            // Each search clears the list first, so one patient's rows never mix with an earlier
            // patient's results.
            this.recordList.clear();
            view.onContentLoaded();
            this.recordList.addAll(recordList);
            adapter.notifyDataSetChanged();
            if (recordList.size() == 0) {
                // For example, a search for ID 123 that returns no rows shows the message
                // 未搜索到123相关信息.
                view.onMessage("未搜索到" + patientId + "相关信息");
            }
        } else {
            view.onMessage(MESSAGE_DEFAULT);
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
    }

    @Override
    public void release() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        // Both references are nulled after disposal, so release can be called more than once
        // without error.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * patientId is left unset here; searchByPatientId fills it in before the first request.
     */
    private void initRequestArgs() {
        args = new GetInsuranceListArgs();
        args.setBranchHosp(GetInsuranceListArgs.ALL_INSURANCE_TYPE);
        args.setCurrentPage(1);
        args.setPageSize(50);
        args.setInsuranceType(GetInsuranceListArgs.ALL_INSURANCE_TYPE);
        args.setStatus(GetInsuranceListArgs.ALL_STATUS);
    }
}
