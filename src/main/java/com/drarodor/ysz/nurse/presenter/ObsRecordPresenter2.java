/*
 * Loads observation records for the cached hospitalized patient, shows them in a RecyclerView and
 * opens a detail screen when one is tapped. The constructor reads obsCode from the view's
 * arguments, then builds the request arguments from it and from the patient cache. loadRecords
 * subscribes to the API call and sends results or errors back to the view and the shared records
 * list. release disposes the subscription.
 */
package com.drarodor.ysz.nurse.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.nurse.adapter.ObsRecordAdapter;
import com.drarodor.ysz.nurse.api.NurseApiClient;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.contract.WardListContract;
import com.drarodor.ysz.nurse.models.GetObsRecordListArgs;
import com.drarodor.ysz.nurse.ui.view.ObsRecordView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ObsRecordPresenter2 implements WardListContract {

    private Context context;
    private ObsRecordAdapter adapter;

    private ObsRecordView view;
    /**
     * This is the same list instance the adapter was built with, so adding to it and calling
     * notifyDataSetChanged updates the display.
     */
    private List<ObsRecordBean> records;
    /**
     * Only assigned here, so showRecords always takes its first-page branches.
     */
    private int pageNo = 1;
    private String obsCode = "";

    private Observable listRequest;
    private Disposable listDisposable;
    private Observable pendingRequest;

    private GetObsRecordListArgs listArgs;

    public ObsRecordPresenter2(Context context, ObsRecordView view) {
        this.context = context;
        this.view = view;
        this.records = new ArrayList<>();
        this.adapter = new ObsRecordAdapter(context, records);
        adapter.setItemClickListener(new ObsRecordClickListener(this));
        // Must run before initQueryArgs, which copies obsCode into the doc type.
        readArguments();
        initQueryArgs();
    }

    private void readArguments() {
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            // getString gives null when the key is absent, replacing the empty default.
            obsCode = bundle.getString("obsCode");
        } else {
            LogUtils.logDebug("bundle null");
        }

    }

    private void initQueryArgs() {
        listArgs = new GetObsRecordListArgs();
        // Without a cached patient, every argument stays unset. The cache is read once here, so a
        // later patient change is not picked up until a new presenter is built.
        if (HospitalizedPatientCache.getInstance().getPatient() != null) {
            listArgs.setDocType(obsCode);
            listArgs.setPatientId(HospitalizedPatientCache.getInstance().getPatient().getPatientId());
            listArgs.setVisitNo(HospitalizedPatientCache.getInstance().getPatient().getVisitNo());
        }
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadNextPage() {
        // Loads only while the list is empty. Once any record is shown this does nothing, so no
        // later page is requested from here.
        if (records != null && records.size() != 0) {
            return;
        }
        view.onLoading();
        loadRecords();
    }

    private void showRecords(List<ObsRecordBean> data) {
        // A null result changes nothing. An empty one shows a message only on the first page and
        // leaves any existing rows in place.
        if (data != null) {
            if (data.size() != 0) {
                // SUCCESS
                view.onContentLoaded();
                // if is first page, clear previous data then add.
                if (pageNo == 1) {
                    records.clear();
                }
                records.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                if (pageNo == 1) {
                    view.onMessage("暂无数据");
                }
            }
        }
    }

    public void loadRecords() {
        if (view == null) {
            return;
        }

        listRequest = NurseApiClient.getInstance().getObsRecordList(listArgs);
        // Keeps the subscription handle so that release can dispose it.
        listRequest.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                listDisposable = d;
            }
        }).subscribe(new ErrorObserver<List<ObsRecordBean>>() {
            @Override
            public void onNext(List<ObsRecordBean> obsRecordBeans) {
                onRecordsLoaded(obsRecordBeans);
            }

            public void onRecordsLoaded(List<ObsRecordBean> data) {
                super.onNext(data);
                // Ends the loading state before showRecords shows content or the empty message.
                if (view != null) {
                    view.onComplete();
                    view.onRequestDone();
                    showRecords(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (view != null) {
                    String msg = "请求失败";
                    // A null throwable or a blank message keeps the fixed default text.
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        msg = e.getMessage();
                    }
                    view.onMessage(msg);
                    view.onComplete();
                    view.onRequestDone();

                }
            }
        });

        view.onLoading();
    }

    @Override
    public void refresh() {
        // Skips loadNextPage's empty-list check, so it always requests again. With pageNo at 1, a
        // non-empty reply replaces the current rows.
        loadRecords();
    }

    @Override
    public void release() {
        if (listDisposable != null) {
            // Disposing stops further callbacks from the list request reaching the view.
            listDisposable.dispose();
            listDisposable = null;
        }
        if (listRequest != null) {
            listRequest = null;
        }

        if (pendingRequest != null) {
            pendingRequest.unsubscribeOn(Schedulers.io());
            pendingRequest = null;
        }
    }

    private void openDetail(ObsRecordBean record) {
        // A null record is ignored. Otherwise the bean is passed as a Serializable under the key
        // "ObsRecordBean" to the detail route.
        if (record != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ObsRecordBean", record);
            RouterHelper.startWithBundle("nursebedcard://ObsDetailsActivity", bundle, context);
        }
    }

    /**
     * Forwards item taps to openDetail. The weak reference is dereferenced once in the
     * constructor, and the result is kept in a plain field, which is what onItemClick uses.
     */
    public static class ObsRecordClickListener implements OnItemClickListener<ObsRecordBean> {

        private WeakReference<ObsRecordPresenter2> presenterRef;
        private ObsRecordPresenter2 presenter;

        public ObsRecordClickListener(ObsRecordPresenter2 presenter) {
            presenterRef = new WeakReference<ObsRecordPresenter2>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(ObsRecordBean record) {
            if (presenter != null) {
                presenter.openDetail(record);
            }
        }
    }
}
