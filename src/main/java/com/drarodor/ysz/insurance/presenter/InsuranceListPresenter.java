/*
 * Drives a filterable, paged list of insurance records. It builds one GetInsuranceListArgs,
 * rewrites its filter fields from the view's radio state on every load, calls InsuranceApi and
 * feeds the results into a list shared with the adapter. refresh, applyFilter and resetFilters all
 * restart at page 1, while loadMore advances currentPage only when the last response's pager
 * reports more pages. A page 1 response replaces the list and later pages append to it, so
 * currentPage must be set before the request goes out. The latest Disposable is kept so that
 * unsubscribe can cancel the running request.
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


import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.insurance.adapter.InsuranceAdapter;
import com.drarodor.ysz.insurance.api.InsuranceApi;
import com.drarodor.ysz.insurance.bean.InsuranceBean;
import com.drarodor.ysz.insurance.bean.InsurancePager;
import com.drarodor.ysz.insurance.bean.InsuranceSubject;
import com.drarodor.ysz.insurance.contract.InsuranceListContract;
import com.drarodor.ysz.insurance.models.GetInsuranceListArgs;
import com.drarodor.ysz.insurance.ui.view.InsuranceFilterView;

import java.util.ArrayList;
import java.util.List;

public class InsuranceListPresenter implements InsuranceListContract {

    private InsuranceFilterView view;
    private Context context;
    private GetInsuranceListArgs args;
    /**
     * Paging info from the most recent successful response. It stays null until the first one
     * arrives, which makes hasMorePages return false.
     */
    private InsurancePager pager;

    private int currentPage = 1;
    private String patientId = "";
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place rather
     * than replaced. notifyDataSetChanged is needed after each change.
     */
    private List<InsuranceBean> recordList;
    private InsuranceAdapter adapter;
    /**
     * Holds the Observable of the latest request; unsubscribe uses it only to tell whether a
     * request has been started.
     */
    private Observable subscription;
    private Disposable disposable;
    private String insuranceType = "";
    private String branchHosp = "";
    private String status = "";

    public InsuranceListPresenter(InsuranceFilterView view, Context context) {
        this.view = view;
        this.context = context;
        initDefaultArgs();
        recordList = new ArrayList<>();
        adapter = new InsuranceAdapter(recordList, context);
    }

    private void initDefaultArgs() {
        args = new GetInsuranceListArgs();
        PrefsHelper.getString("herenId");
        args.setBranchHosp(GetInsuranceListArgs.ALL_INSURANCE_TYPE);
        args.setCurrentPage(currentPage);
        // Each request asks for 50 rows. hasMorePages compares the pager's total page count with
        // currentPage rather than counting rows.
        args.setPageSize(50);
        args.setInsuranceType(GetInsuranceListArgs.ALL_INSURANCE_TYPE);
        args.setPatientId(patientId);
        args.setStatus(GetInsuranceListArgs.ALL_STATUS);
    }

    @Override
    public void unsubscribe() {
        // The Disposable is disposed only when a request has been started. Both references are
        // then cleared, so a second call does nothing.
        if (subscription != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }
    }

    @Override
    public void loadInsuranceList() {
        view.onLoading();
        // Reads the radio state into args on every load, so refresh and loadMore also pick up any
        // filter change made since the last request.
        applyFilterArgs();
        subscription = InsuranceApi.getInstance()
                .getInsuranceList(args);
        // doOnSubscribe captures the Disposable at subscription time so that unsubscribe can
        // cancel this request later.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<InsuranceSubject>() {
            @Override
            public void onNext(InsuranceSubject subject) {
                super.onNext(subject);
                // The loading, refresh and load-more indicators are stopped before the null check,
                // so the view leaves its loading state whatever the payload.
                view.onComplete();
                view.finishRefresh();
                view.stopLoadingMore();
                if (subject != null) {
                    List<InsuranceBean> recordList = subject.getRecordList();
                    showRecords(recordList);
                    // The pager is stored after the records are shown and then checked against
                    // currentPage. With 3 total pages, page 1 or 2 enables load-more and page 3
                    // disables it.
                    pager = subject.getPager();
                    if (hasMorePages()) {
                        view.setLoadMoreEnabled(true);
                    } else {
                        view.setLoadMoreEnabled(false);
                    }
                } else {
                    view.onMessage("请求失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onComplete();
                view.finishRefresh();
                view.stopLoadingMore();
                if (view != null) {
                    // Falls back to the fixed failure text when the throwable is null or its
                    // message is empty.
                    String msg = e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求失败";
                    view.onMessage(msg);
                }
            }
        });
    }

    @Override
    public void setupRecyclerView(RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        currentPage = 1;
        args.setCurrentPage(currentPage);
        loadInsuranceList();
    }

    @Override
    public void loadMore() {
        // When no more pages remain, the same page is requested again and currentPage is left
        // unchanged.
        if (hasMorePages()) {
            currentPage++;
            args.setCurrentPage(currentPage);
            loadInsuranceList();
        } else {
            loadInsuranceList();
        }
    }

    @Override
    public void showFilterPanel() {
        view.showFilterPanel();
    }

    @Override
    public void updateInsuranceTypeLabel() {
        String text = "";
        // Checks the radios in city, province, card order and uses the first one that is checked.
        // The final else gives the same all-types label when none is checked.
        if (view.isCityChecked()) {
            text = "市医保";
        } else if (view.isProvinceChecked()) {
            text = "省医保";
        } else if (view.isCardChecked()) {
            text = "省一卡通";
        } else if (view.isAllInsuranceChecked()) {
            text = "全部医保";
        } else {
            text = "全部医保";
        }
        view.setInsuranceTypeText(text);
    }

    @Override
    public void updateHospitalLabel() {
        String text = "";
        if (view.isFirstHosChecked()) {
            text = "东院";
        } else if (view.isSecondHosChecked()) {
            text = "西院";
        } else if (view.isAllHosChecked()) {
            text = "全部院区";
        } else {
            text = "全部院区";
        }
        view.setHosText(text);
    }

    @Override
    public void updateStatusLabel() {
        String text = "";
        if (view.isTodoChecked()) {
            text = "未审核";
        } else if (view.isPassChecked()) {
            text = "已审核";
        } else if (view.isSelfPayChecked()) {
            text = "自费处理";
        } else if (view.isAllStatusChecked()) {
            text = "全部状态";
        } else {
            text = "全部状态";
        }
        view.setStatusText(text);
    }

    /**
     * Maps the checked insurance radio to an InsuranceBean code, with the same precedence as
     * updateInsuranceTypeLabel. With nothing checked it falls back to the all-insurance code.
     */
    public void resolveInsuranceType() {
        if (view.isCityChecked()) {
            insuranceType = InsuranceBean.CITY_INSURANCE;
        } else if (view.isProvinceChecked()) {
            insuranceType = InsuranceBean.PROVINCE_INSURANCE;
        } else if (view.isCardChecked()) {
            insuranceType = InsuranceBean.CARD_INSURANCE;
        } else if (view.isAllInsuranceChecked()) {
            insuranceType = InsuranceBean.ALL_INSURANCE;
        } else {
            insuranceType = InsuranceBean.ALL_INSURANCE;
        }
    }

    public void resolveBranchHosp() {
        // Tests the second campus before the first, the reverse of updateHospitalLabel's order.
        // The first radio (zhaohui_hos_radio) asks for 朝晖 and the second (wangjiangshan_hos_radio)
        // for 望江山.
        if (view.isSecondHosChecked()) {
            branchHosp = InsuranceBean.WANG_JIANG_SHAN;
        } else if (view.isFirstHosChecked()) {
            branchHosp = InsuranceBean.ZHAO_HUI;
        } else if (view.isAllHosChecked()) {
            branchHosp = InsuranceBean.ALL_HOS;
        } else {
            branchHosp = InsuranceBean.ALL_HOS;
        }
    }

    public void resolveStatus() {
        if (view.isTodoChecked()) {
            status = InsuranceBean.TODO_STATUS;
        } else if (view.isPassChecked()) {
            status = InsuranceBean.PASS_STATUS;
        } else if (view.isSelfPayChecked()) {
            status = InsuranceBean.SELF_PAY_STATUS;
        } else if (view.isAllStatusChecked()) {
            status = InsuranceBean.ALL_STATUS;
        } else {
            status = InsuranceBean.ALL_STATUS;
        }
    }

    @Override
    public void applyFilter() {
        currentPage = 1;
        args.setCurrentPage(1);
        loadInsuranceList();
    }

    /**
     * Called only from loadInsuranceList. The three resolve methods overwrite the presenter's
     * fields, which are then copied into the shared args.
     */
    private void applyFilterArgs() {
        resolveBranchHosp();
        resolveInsuranceType();
        resolveStatus();
        args.setBranchHosp(branchHosp);
        args.setInsuranceType(insuranceType);
        args.setStatus(status);
    }

    @Override
    public void resetFilters() {
        // Only the header labels are reset. The filter values sent still come from whatever radios
        // are checked when applyFilterArgs runs inside loadInsuranceList.
        currentPage = 1;
        args.setCurrentPage(1);
        loadInsuranceList();
        view.setInsuranceTypeText("医保类别");
        view.setHosText("院区");
        view.setStatusText("状态");
    }

    /**
     * True only when a pager has arrived and its total exceeds currentPage; for example,
     * totalPages 4 with currentPage 4 gives false.
     */
    private boolean hasMorePages() {
        if (pager != null) {
            if (pager.getTotalPages() > currentPage) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    private void showRecords(List<InsuranceBean> recordList) {
        if (recordList != null && view != null) {
            // Page 1 replaces the list and any later page appends to it, so a refresh after
            // scrolling drops the pages loaded earlier.
            if (currentPage == 1) {
                this.recordList.clear();
            }
            view.onContentLoaded();
            this.recordList.addAll(recordList);
            adapter.notifyDataSetChanged();
            // An empty result still updates the adapter before the no-data message is shown. A
            // null list takes the else branch and shows the failure message instead.
            if (recordList.size() == 0) {
                view.onMessage("暂无医保备案数据");
            }
        } else {
            view.onMessage("请求失败");
        }
    }
}
