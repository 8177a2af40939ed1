/*
 * Loads green-area emergency patients into a RecyclerView and keeps its paging state. One request
 * model is filled at construction and changed in place by loadPatients and onScopeChanged before
 * each call to requestPatients. requestPatients fetches from EmergencyRepository, and handleResult
 * updates the view's loading, refreshing and load-more states. It then replaces or appends rows in
 * the patients list that the adapter shows. release ends an in-flight request through
 * releaseSignal, to which every request chain is bound with takeUntil.
 */
package com.drarodor.ysz.emergencydept.presenter;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.emergencydept.adapter.GreenPatientAdapter;
import com.drarodor.ysz.emergencydept.api.EmergencyRepository;
import com.drarodor.ysz.emergencydept.bean.GreenEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.models.GetGreenEmergencyPatientListArgs;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyListView;

import java.util.ArrayList;
import java.util.List;

public class GreenListPresenter implements GreenListContract {

    private Context context;
    private EmergencyListView view;
    private Observable subscription;
    /**
     * Emitting any value here completes every request chain subscribed with takeUntil, so results
     * that arrive later never reach the view.
     */
    private final PublishSubject<Object> releaseSignal = PublishSubject.create();
    private GetGreenEmergencyPatientListArgs requestArgs;
    private ArrayList<GreenEmergencyPatientBean> patients;
    private GreenPatientAdapter listAdapter;
    /**
     * Set once any non-null result arrives and never cleared, so from then on a lazy loadPatients
     * call returns at once.
     */
    private boolean hasLoadedOnce;
    /**
     * Number of the next page to fetch: it starts at 1, goes up by one after each non-empty
     * result, and a non-lazy load puts it back to 1.
     */
    private int pageIndex = 1;
    private String appId;

    public GreenListPresenter(Context context, EmergencyListView view) {
        this.context = context;
        this.view = view;
        this.patients = new ArrayList<>();
        initRequestArgs();
    }

    private void initRequestArgs() {
        requestArgs = new GetGreenEmergencyPatientListArgs();
        requestArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        requestArgs.setPatientId("");
        String deptCode = CommonBusiConstant.getInstance().getDeptCode();
        requestArgs.setDeptCode(deptCode);
        requestArgs.setScope("DOCTOR");
        // Defaults before any load are scope DOCTOR, page 1 and page size 50, and that size
        // matches the full-page test in isFullPage.
        requestArgs.setPageIndex("1");
        requestArgs.setPageSize("50");
    }

    @Override
    public void setupList(RecyclerView listView, int areaType, int diagType) {
        listAdapter = new GreenPatientAdapter(patients);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(listAdapter);
    }

    private void showEmptyMessage() {
        view.showEmptyMessage("暂无急诊患者数据");
    }

    private void hideEmptyView() {
        view.showContent();
    }

    private void disableLoadMore() {
        view.disableLoadMore();
    }

    private void enableLoadMore() {
        view.enableLoadMore();
    }

    @Override
    public void onScopeChanged(int areaType, int diagType) {
        // Sends the current pageIndex rather than 1: after one full first page pageIndex is 2, so
        // this call fetches page 2 and its rows are appended.
        int pageIndex = this.pageIndex;
        requestArgs.setClinicType(diagType+"");
        if(areaType == 0){
            requestArgs.setScope("DOCTOR");
            requestArgs.setPageIndex(pageIndex + "");
            requestPatients(requestArgs);
        }else if(areaType == 1){
            requestArgs.setScope("DEPT");
            requestArgs.setPageIndex(pageIndex + "");
            requestPatients(requestArgs);
        }


    }

    @Override
    public void loadPatients(int areaType, int diagType, boolean lazy) {
        // With lazy set, nothing more is requested once a non-null result has arrived.
        // Without it, paging restarts from page 1.
        if (lazy) {
            if (hasLoadedOnce) {
                return;
            }
        } else {
            pageIndex = 1;
        }

        // The appId is stored per doctor under greenEmergencyAppid followed by getDoctorHisId();
        // without one, the list shows the empty message and no request is sent.
        appId = PrefsHelper.getString("greenEmergencyAppid" + CommonBusiConstant.getInstance().getDoctorHisId());
        if (TextUtils.isEmpty(appId)) {
            view.disableLoadMore();
            view.hideRefreshing();
            view.showEmptyMessage("暂无急诊患者数据");
            return;
        }
        view.enableLoadMore();
        requestArgs.setAppId(appId);
        requestArgs.setClinicType(diagType+"");
        // areaType 0 selects scope DOCTOR and 1 selects DEPT; any other value returns without a
        // request.
        if (areaType == 0) {
            requestArgs.setScope("DOCTOR");
        } else if (areaType == 1) {
            requestArgs.setScope("DEPT");
        }else{
            return;
        }
        enableLoadMore();
        // pageIndex is also 1 on both paths, because a lazy call gets this far only before any
        // non-empty result, so the result replaces the list.
        requestArgs.setPageIndex(1 + "");
        requestPatients(requestArgs);
    }

    @Override
    public void release() {
        if (subscription != null) {
            releaseSignal.onNext(Boolean.TRUE);
            subscription = null;
        }
    }

    private void requestPatients(GetGreenEmergencyPatientListArgs args) {
        view.showLoading();
        subscription = EmergencyRepository.getInstance().getGreenPatients(args);
        subscription.takeUntil(releaseSignal).subscribe(new ErrorObserver<List<GreenEmergencyPatientBean>>() {
            @Override
            public void onNext(List<GreenEmergencyPatientBean> greenEmergencyPatientBeen) {
                handleResult(greenEmergencyPatientBeen);
            }

            public void handleResult(List<GreenEmergencyPatientBean> greenEmergencyPatientBeen) {
                super.onNext(greenEmergencyPatientBeen);
                // pageIndex still holds the page just fetched, so 1 means a refresh, and any
                // higher value means a load-more that has to be stopped.
                if (pageIndex == 1) {
                    view.hideRefreshing();
                } else {
                    view.stopLoadingMore();
                }

                view.hideLoading();
                if (greenEmergencyPatientBeen != null) {
                    hasLoadedOnce = true;
                    // With a page size of 50, a page of 30 rows is short, so load-more is turned
                    // off; a page of 50 rows leaves it on.
                    if (!isFullPage(greenEmergencyPatientBeen)) {
                        disableLoadMore();
                    }
                    // An empty first page shows the empty message; an empty later page keeps the
                    // rows already shown and leaves pageIndex unchanged.
                    if (greenEmergencyPatientBeen != null && greenEmergencyPatientBeen.size() != 0) {
                        hideEmptyView();
                        updatePatients(greenEmergencyPatientBeen);
                        pageIndex++;
                    } else if (pageIndex == 1) {
                        showEmptyMessage();
                    }
                } else {
                    disableLoadMore();
                    showEmptyMessage();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showEmptyMessage();
                view.hideLoading();
                view.hideRefreshing();
                view.stopLoadingMore();
            }
        });
    }

    /**
     * Page 1 replaces all rows, so a refresh drops what was loaded before; later pages are added
     * after the existing rows.
     */
    private void updatePatients(List<GreenEmergencyPatientBean> greenEmergencyPatients) {
        if (pageIndex == 1) {
            this.patients.clear();
            this.patients.addAll(greenEmergencyPatients);
        } else {
            this.patients.addAll(greenEmergencyPatients);
        }
        listAdapter.notifyDataSetChanged();
    }

    // A page holding the full page size (50) means more data may follow
    private boolean isFullPage(List<GreenEmergencyPatientBean> list) {
        return list == null || list.size() >= 50;
    }
}
