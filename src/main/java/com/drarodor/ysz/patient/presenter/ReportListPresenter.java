package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.ReportListAdapter;
import com.drarodor.ysz.patient.bean.GetReprotArgs;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.cache.ReportCache;
import com.drarodor.ysz.patient.presenter2.PatientRecyclerView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.StateBundleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Presenter for the patient report list.
 */
public class ReportListPresenter implements PatientRecyclerView {

    protected StateBundleView view;
    private Context context;

    // data instance
    private ArrayList<ReportBean> reportList;
    private ReportListAdapter reportAdapter;

    /**
     * Report type.
     * <p/>
     * There are two types of reports: issued (249) and not yet issued; the type is read from the view's bundle when an instance is created.
     */
    protected int reportType;

    /**
     * Creates a new Presenter to process business logic for the patient report list.
     *
     * @param view    the view implemented by the hosting page
     * @param context the page context
     */
    public ReportListPresenter(StateBundleView view, Context context) {
        this.context = context;
        this.view = view;
        this.reportList = new ArrayList<ReportBean>();
        // When the state bundle is absent, reportType stays 0. Any value other than 249 selects
        // the pending list.
        if (view.getStateBundle() != null) {
            this.reportType = view.getStateBundle().getInt("reprotType");
        }
        // The adapter shares reportList. showCachedReports updates it in place with clear and
        // addAll, so notifyDataSetChanged is enough to refresh the screen. GroupTitleProvider
        // reads the same list too.
        this.reportAdapter = new ReportListAdapter(reportList, context);
    }

    /**
     * Get report data from either cache or request.
     */
    @Override
    public void loadReports() {
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        // Without a cached patient, nothing is loaded and no loading state is shown.
        if (patient != null) {
            // read report data from cache
            if (ReportCache.getInstance().getReports() == null || ReportCache.getInstance()
                                                                             .getReports()
                                                                             .size() == 0) {
                GetReprotArgs args = buildReportArgs(patient);
                ReportListCallback callback = new ReportListCallback(this);
                // data is null, so it needs to be requested
                showLoading();
                PatientRequests.getInstance().getReport(args, callback);
            } else {
                // report data has already been cached, so it does not need to be requested again
                showCachedReports();
            }
        }
    }

    protected void showLoading() {
        if (view != null) {
            view.showLoadingIndicator();
        }
    }

    private void hideLoading() {
        if (view != null) {
            view.hideLoadingIndicator();
        }
    }

    private GetReprotArgs buildReportArgs(HospitalizedPatient patient) {
        GetReprotArgs args = new GetReprotArgs();
        args.setPatientId(patient.getPatientId());
        // These fixed arguments are shared by loadReports and refreshReports, so both request the
        // same data.
        args.setOrderClass("D");
        args.setDateFlag("");
        // The baby number is sent only for baby patients.
        if (patient.isBaby()) {
            args.setBabyNo(patient.getBabyNo());
        }
        int visitType = patient.getVisitType();
        // visit types 2 and 16 are requested without a visit number
        if (visitType != 2 && visitType != 16) {
            if (visitType == 8) {
                args.setVisitNo(patient.getVisitNo());
            } else {
                args.setVisitNo(patient.getVisitNo());
            }
        }
        return args;
    }

    @Override
    public void refreshReports() {
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        if (patient != null) {
            // as a report refresh action, still show the progress bar
            GetReprotArgs args = buildReportArgs(patient);
            ReportListCallback callback = new ReportListCallback(this);
            showLoading();
            PatientRequests.getInstance().getReport(args, callback);
        }
    }

    /**
     * Implement the RecyclerView list binding logic here.
     *
     * @param recyclerView the RecyclerView to bind
     */
    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        // bind layout
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // add grouped divider decoration
        recyclerView.addItemDecoration(com.gavin.com.library.StickyDecoration.Builder.init(new GroupTitleProvider(reportList))
                                                                                    .setGroupBackground(context
                                                                                                      .getResources()
                                                                                                      .getColor(PatientResources.ColorRes.common_ui_bg_color))
                                                                                    .setTextSideMargin(DensityUtil.dp2px(context, 10))
                                                                                    .setGroupTextColor(context
                                                                                                      .getResources()
                                                                                                      .getColor(PatientResources.ColorRes.common_default_text_black))
                                                                                    .setGroupTextSize(context
                                                                                                      .getResources()
                                                                                                      .getDimensionPixelSize(PatientResources.DimenRes.text_size_14))
                                                                                    .setDivideColor(context
                                                                                                      .getResources()
                                                                                                      .getColor(PatientResources.ColorRes.common_gray_line))
                                                                                    .setDivideHeight(1)
                                                                                    .setGroupHeight(DensityUtil.dp2px(context, 30))
                                                                                    .build());
        // bind adapter
        recyclerView.setAdapter(reportAdapter);
    }

    /**
     * Display the cached report list and refresh the adapter.
     * <p/>
     * The cache holds both issued and not yet issued reports, which are picked according to the report type.
     */
    private void showCachedReports() {
        ArrayList<ReportBean> reportBeanList;
        // The cache holds both kinds. 249 picks the completed list; any other type picks the
        // pending list.
        if (reportType == 249) { // reports that have already been issued
            reportBeanList = ReportCache.getInstance().getCompletedReports();
        }
        // reports that have not yet been issued
        else {
            reportBeanList = ReportCache.getInstance().getPendingReports();
        }

        // A null list from the cache is reported as a failed request. An empty list gets a
        // type-specific summary and clears reportList.
        if (reportBeanList != null) {
            if (reportBeanList.size() == 0) {
                reportList.clear();
                reportAdapter.notifyDataSetChanged();
                if (reportType == 249) {
                    view.showEmpty("暂无已出报告");
                } else {
                    view.showEmpty("暂无未出报告");
                }
            } else {
                reportList.clear();
                reportList.addAll(reportBeanList);
                reportAdapter.notifyDataSetChanged();
                view.hideEmpty();
            }
        } else {
            view.showEmpty("请求失败");
        }
    }





    /**
     * Provides the group titles for the RecyclerView decoration.
     */
    private static class GroupTitleProvider implements com.gavin.com.library.listener.GroupListener {

        private List<ReportBean> reports;

        public GroupTitleProvider(List<ReportBean> reports) {
            this.reports = reports;
        }

        @Override
        public String getGroupName(int position) {
            // Return the group title of the corresponding item
            if (reports != null) {
                // The position must be a valid index into the adapter's list, which this provider
                // shares.
                return reports.get(position).getCheckGroupTimeStr();
            } else {
                return "";
            }

        }
    }




    /*===========================================
     * server-side callback
     *===========================================*/
    /**
     * Report data request callback.
     * <p/>
     * Cache the report data after the request is received, and then call the show... method to show the list.
     */
    public static class ReportListCallback implements ResultListener {

        private WeakReference<PatientRecyclerView> viewRef;
        private ReportListPresenter presenter;

        public ReportListCallback(PatientRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int code) {
            ReportListPresenter presenter = (ReportListPresenter) viewRef.get();
            if (presenter == null) {
                return;
            }
            // Loading ends before any other handling, so it also ends on failed responses.
            presenter.hideLoading();
            if (viewRef == null) {
                return;
            }
            presenter.view.stopRefreshing();
            if (JsonUtils2.isSuccess(jsonObject)) {
                JSONArray jsonArray = JsonUtils2.getJSONArray("data", jsonObject);
                if (jsonArray != null) {
                    ArrayList<ReportBean> reports = JsonUtils2.parseList(jsonArray.toJSONString(),
                            ReportBean.class);
                    // The whole response is cached, so both report types are served from it. An
                    // empty response leaves the cache empty, and the next loadReports requests
                    // again.
                    if (reports != null) {
                        // cache the report list
                        ReportCache.getInstance().setReports(reports);
                        // show the page according to the report type
                        presenter.showCachedReports();
                    } else {
                        presenter.view.showEmpty("请求失败");
                    }
                } else {
                    presenter.view.showEmpty("请求失败");
                }
            } else {
                presenter.view.showEmpty("请求失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            ReportListPresenter presenter = (ReportListPresenter) viewRef.get();
            if (presenter == null) {
                return;
            }
            // Refreshing is stopped and loading hidden before the failure message is shown.
            presenter.view.stopRefreshing();
            presenter.hideLoading();
            if (viewRef == null) {
                return;
            }
            presenter.view.showEmpty("请求失败");
        }
    }

}
