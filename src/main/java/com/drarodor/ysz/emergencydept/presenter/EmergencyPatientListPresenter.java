/*
 * Loads a paged list of emergency patients for one tab and shows it as two-column cards through an
 * EmergencyDetailView. loadData starts over from page 1, or in lazy mode returns early once a load
 * has succeeded, after reading an app id from preferences keyed by type and doctor HIS id;
 * loadMore asks for the page held in pageIndex. Both go through fetchList, which picks the
 * repository call by type, keeps the Disposable for release, and on success replaces or appends
 * rows and advances pageIndex. setupRecyclerView must run before results arrive, otherwise
 * received rows are neither stored nor shown.
 */
package com.drarodor.ysz.emergencydept.presenter;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.adapter.RedPatientAdapter;
import com.drarodor.ysz.emergencydept.api.EmergencyRepository;
import com.drarodor.ysz.emergencydept.bean.RedEmergencyPatientBean;
import com.drarodor.ysz.emergencydept.models.GetRedEmergencyPatientListArgs;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyDetailView;
import com.drarodor.ysz.patient.tools.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EmergencyPatientListPresenter implements EmergencyPatientPresenter {
    /**
     * Set only when a non-null page arrives and cleared on error; while it is true a lazy loadData
     * returns at once.
     */
    private boolean loaded;
    /**
     * 1-based number of the next page to request: loadData resets it to 1 and each non-empty page
     * raises it by one, so after a first page of 50 rows loadMore asks for page 2.
     */
    private int pageIndex = 1;
    private Context context;
    private EmergencyDetailView view;
    private ArrayList<RedEmergencyPatientBean> patients;
    private RedPatientAdapter adapter;
    private GetRedEmergencyPatientListArgs requestArgs;
    /**
     * Rebuilt by createRequest on every fetch; release uses it as the sign that a fetch was
     * started.
     */
    private Observable subscription;
    /**
     * Handle of the latest subscription, kept so release can cancel a request still running.
     */
    private Disposable disposable;
    /**
     * Compared with "red" and "yellow" to choose both the repository call and the preference key
     * for appId.
     */
    private String type;
    private String appId;

    public EmergencyPatientListPresenter(Context context, EmergencyDetailView view, String type) {
        this.context = context;
        this.view = view;
        this.patients = new ArrayList<>();
        this.type = type;
        initArgs();
    }

    /**
     * Page size 50 must stay equal to the threshold in isFullPage, or a full page would end
     * load-more early; scope starts at "03", the code setScope gives for 33.
     */
    private void initArgs() {
        requestArgs = new GetRedEmergencyPatientListArgs();
        requestArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        requestArgs.setScope("03");
        requestArgs.setPageIndex("1");
        requestArgs.setPageSize("50");
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView, int scope) {
        //1. 设置适配器
        adapter = new RedPatientAdapter(patients, this);

        // Two columns, so each patient card takes half the list width.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        //2. 添加间隔装饰
        int space = (int) context.getResources().getDimension(R2.Dimen.patient_card_center_space);
        recyclerView.addItemDecoration(new SpacingItemDecoration(space));
        //3. 绑定RecyclerView和适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onRecyclerBound(RecyclerView recyclerView, String value) {

    }

    @Override
    public void openPatientHome(HospitalizedPatient patient) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onStatusChanged(String status, boolean isCancelStatus) {

    }

    private void showEmptyMessage() {
        view.showEmptyMessage("暂无急诊患者数据");
    }

    private void hideEmptyView() {
        view.showContent();
    }

    @Override
    public void loadMore(int scope) {
        // pageIndex was already advanced past the last non-empty page, so this requests the next
        // one with the scope passed in.
        int startIndex = pageIndex;
        setScope(scope);
        requestArgs.setPageIndex(startIndex + "");
        view.showLoading();
        fetchList();
    }

    /**
     * Maps 33, 34, 35, 36 to "03", "02", "01", "04"; any other value keeps the previous code, so
     * 40 after 34 still sends "02".
     */
    public void setScope(int scope) {
        if (scope == 33) {
            requestArgs.setScope("03");
        } else if (scope == 34) {
            requestArgs.setScope("02");
        } else if (scope == 35) {
            requestArgs.setScope("01");
        } else if (scope == 36) {
            requestArgs.setScope("04");
        }
    }

    /**
     * Both calls receive the same requestArgs, so page, scope and appId must be set before this
     * runs.
     */
    private void createRequest() {
        if ("red".equals(type)) {
            subscription = EmergencyRepository.getInstance().getRedPatients(requestArgs);
        } else if ("yellow".equals(type)) {
            subscription = EmergencyRepository.getInstance().getRedPatientsByDept(requestArgs);
        }
    }

    private void fetchList() {
        createRequest();
        // The Disposable is stored on subscribe, before any result, so release can cancel an
        // unfinished request.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                // The Observable is raw, so the payload arrives as Object and is cast to the row
                // list.
                List<RedEmergencyPatientBean> list = (List<RedEmergencyPatientBean>) o;
                handlePatients(list);
            }

            public void handlePatients(List<RedEmergencyPatientBean> list) {
                super.onNext(list);
                // pageIndex still holds the number of the page just received, so 1 means a refresh
                // ended and anything else a load-more.
                if (pageIndex == 1) {
                    view.hideRefreshing();
                } else {
                    view.stopLoadingMore();
                }

                view.hideLoading();
                if (list != null) {
                    loaded = true;
                    // A page with fewer than 50 rows is taken as the last one and disables
                    // load-more.
                    if (!isFullPage(list)) {
                        disableLoadMore();
                    }
                    // An empty page 1 shows the empty message; an empty later page keeps the rows
                    // already shown.
                    if (list == null || list.size() == 0) {
                        if (pageIndex == 1) {
                            showEmptyMessage();
                        }
                    } else {
                        hideEmptyView();
                        // showPatients must run before pageIndex++ because it uses pageIndex == 1
                        // to choose between replacing and appending.
                        showPatients(list);
                        pageIndex++;
                    }
                } else {
                    // A null result counts as no data: load-more stops and the empty message
                    // shows.
                    disableLoadMore();
                    showEmptyMessage();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
                // Clearing loaded lets the next lazy loadData try again.
                loaded = false;
                if (pageIndex == 1) {
                    view.hideRefreshing();
                } else {
                    view.stopLoadingMore();
                }
                if (t != null) {
                    // Falls back to the fixed failure text when the exception carries no message.
                    view.showEmptyMessage(TextUtils.isEmpty(t.getMessage()) ? "加载失败" : t.getMessage());
                }
            }
        });
    }

    @Override
    public void loadData(int scope, boolean lazy) {
        // Lazy calls skip the load once data is in; non-lazy calls reset pageIndex so the result
        // replaces the list.
        if (lazy) {
            if (loaded) return;
        } else {
            pageIndex = 1;
        }
        // A missing app id ends the load with the empty message and load-more disabled, and no
        // request is sent.
        if ("red".equals(type)) {
            appId = PrefsHelper.getString("redEmergencyAppid" + CommonBusiConstant.getInstance().getDoctorHisId());
        } else if ("yellow".equals(type)) {
            appId = PrefsHelper.getString("yellowEmergencyAppid" + CommonBusiConstant.getInstance().getDoctorHisId());

        }
        requestArgs.setAppId(appId);
        if (TextUtils.isEmpty(appId)) {
            view.disableLoadMore();
            view.hideRefreshing();
            view.showEmptyMessage("暂无急诊患者数据");
            return;
        }
        // Re-enabled because a short last page from an earlier load may have disabled it.
        view.enableLoadMore();

        setScope(scope);
        enableLoadMore();
        requestArgs.setPageIndex("1");
        view.showLoading();
        fetchList();
    }

    @Override
    public void release() {
        // Only the last captured Disposable is cancelled; both fields are cleared so a later fetch
        // starts fresh.
        if (subscription != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }
    }


    private void showPatients(List<RedEmergencyPatientBean> list) {
        // Without an adapter from setupRecyclerView the rows are dropped, though pageIndex still
        // advances.
        if (adapter == null) return;
        if (list != null) {
            if (pageIndex == 1) {
                patients.clear();
                patients.addAll(list);
            } else {
                patients.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void disableLoadMore() {
        view.disableLoadMore();
    }

    private void enableLoadMore() {
        view.enableLoadMore();
    }

    private boolean isFullPage(List<RedEmergencyPatientBean> list) {
        // Null counts as full; 50 rows is full, 49 is taken as the last page.
        return list == null || list.size() >= 50;
    }
}
