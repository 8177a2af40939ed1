/*
 * Fetches the medical records of the current registration and shows them in a RecyclerView. The
 * constructor builds the request arguments once from the registration in RegistBeanManager. load
 * and refresh run the same request, and its result refills the records list behind MrItemAdapter
 * while the PlainView receives loading, completion and message calls. Item clicks come back
 * through a static listener and open the record editor route with the record in a Bundle. release
 * disposes the request subscriptions and drops the view, so later responses leave the UI alone.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.nethospital.adapter.MrItemAdapter;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.MRItemBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.contract.MedicalRecordListView;
import com.drarodor.ysz.nethospital.models.GetMRListArgs;
import com.drarodor.ysz.nethospital.registration.RegistBeanManager;
import com.drarodor.ysz.nethospital.ui.contract.PlainView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MedicalRecordPresenter implements MedicalRecordListView {
    private PlainView view;
    private Context context;
    private Observable request;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MrItemAdapter adapter;
    /**
     * Shared with MrItemAdapter from the constructor on, so showRecords refills this same list in
     * place rather than replacing it.
     */
    private List<MRItemBean> records;
    private GetMRListArgs args;

    public MedicalRecordPresenter(PlainView view, Context context) {
        this.view = view;
        this.context = context;
        records = new ArrayList<>();
        adapter = new MrItemAdapter(context, records);
        adapter.setListener(new ItemClickListener(this));
        initArgs();
    }

    /**
     * Runs once from the constructor, so args reflect the registration held at that moment. With
     * no registration every field stays unset, and load still sends the request.
     */
    private void initArgs() {
        args = new GetMRListArgs();
        RegistBeanManager manager = RegistBeanManager.getInstance();
        RegistBean regist = manager.getRegistBean();
        if (regist != null) {
            args.setCellPhoneNumber(regist.getPhone());
            args.setEncounterNo("");
            args.setEndTime("");
            args.setHosVisitNo(regist.getHosRegisterId());
            args.setIdNo(regist.getIdCode());
            args.setPatName(regist.getPatName());
            args.setPatientId(regist.getPatientId());
            args.setStartTime("");
            args.setVisitType("1");
        }
    }

    /**
     * A null list shows a failure message and an empty one a no-record message, and both leave the
     * shown rows as they were. Only a non-empty list replaces them: for example, 3 shown rows
     * followed by 2 results leaves 2.
     */
    private void showRecords(List<MRItemBean> records) {
        if (records != null) {
            if (records.size() == 0) {
                view.onMessage("暂无本次就诊病历");
            } else {
                view.onContentLoaded();
                this.records.clear();
                this.records.addAll(records);
                adapter.notifyDataSetChanged();
            }
        } else {
            view.onMessage("请求失败");
        }
    }

    @Override
    public void load() {
        loadRecords();
    }

    public void loadRecords() {
        view.onLoading();
        // doOnSubscribe puts each subscription into disposables so release can cancel it. Refresh
        // and load share this path, and an earlier subscription stays active until release.
        request = RegistApiClient.getInstance().getMrList(args).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposables.add(d);
            }
        });
        request.subscribe(new ErrorObserver<List<MRItemBean>>() {
            @Override
            public void onNext(List<MRItemBean> records) {
                super.onNext(records);
                if (view != null) {
                    view.stopRefresh();
                    view.onComplete();
                    showRecords(records);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.onComplete();
                    view.stopRefresh();
                    String errMsg = e != null ? e.getMessage() : "请求失败";
                    view.onMessage(errMsg);
                }
            }
        });
    }

    @Override
    public void refresh() {
        loadRecords();
    }

    @Override
    public void release() {
        disposables.clear();
        view = null;
    }

    @Override
    public void setupRecycler(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
    }

    @Override
    public void openRecord(MRItemBean record) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MRItemBean", record);
        // The record travels as a Serializable under the key "MRItemBean".
        RouterHelper.startWithBundle("nethos://EditClinicMrActivity", bundle, context);
    }

    private static class ItemClickListener implements MrItemAdapter.MrItemClickListener {
        /**
         * The presenter is read from the weak reference once, in the constructor, and kept in
         * presenter for every later click.
         */
        private WeakReference<MedicalRecordListView> presenterRef;
        private MedicalRecordListView presenter;

        public ItemClickListener(MedicalRecordListView presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(MRItemBean record) {
            if (presenter != null) {
                presenter.openRecord(record);
            }
        }
    }
}
