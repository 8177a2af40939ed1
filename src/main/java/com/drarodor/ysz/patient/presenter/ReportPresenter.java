/*
 * Loads the cached hospitalized patient's lab reports into a RecyclerView and picks which subset
 * to show from a "reprotType" int in the view's state bundle. loadReports reuses the secondary
 * reports already held in ReportCache when there are any, and otherwise sends a request;
 * refreshReports always sends one. ReportCallback holds the presenter weakly, stores the parsed
 * reports in ReportCache and then calls displayReports. displayReports copies the chosen cached
 * subset into the one list shared by the adapter and the sticky-header group provider. setupList
 * attaches that adapter and the header decoration to the RecyclerView.
 */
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
import com.drarodor.ysz.patient.adapter.ReportAdapter;
import com.drarodor.ysz.patient.bean.GetReprotArgs;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.cache.ReportCache;
import com.drarodor.ysz.patient.presenter2.PatientListPresenter;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.BundleStateView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReportPresenter implements PatientListPresenter {

    /**
     * One list instance shared with ReportAdapter and GroupTimeProvider; it is only cleared and
     * refilled, never reassigned, so both keep reading the current rows.
     */
    private ArrayList<ReportBean> reports;
    protected int reportType;

    private BundleStateView view;

    private ReportAdapter adapter;

    private Context context;

    public ReportPresenter(BundleStateView view, Context context) {
        this.context = context;
        this.view = view;
        reports = new ArrayList<>();
        // A missing bundle leaves reportType at 0, and Bundle.getInt also gives 0 for a missing
        // key; 0 matches neither 249 nor 246, so such a screen shows abnormal reports.
        if (view.getStateBundle() != null) {
            reportType = view.getStateBundle().getInt("reprotType");
        }
        adapter = new ReportAdapter(reports, context);

    }

    @Override
    public void loadReports() {
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        // Without a cached patient nothing happens: no request, no loading indicator and no empty
        // message.
        if (patient != null) {
            // Cached reports are shown directly; otherwise they are requested
            if (ReportCache.getInstance().getSecondaryReports() == null || ReportCache.getInstance().getSecondaryReports().size() == 0) {
                GetReprotArgs args = buildArgs(patient);
                ReportCallback callback = new ReportCallback(this);
                // The loading indicator is shown before the request, and ReportCallback hides it
                // on both success and failure.
                showLoading();
                PatientRequests.getInstance().getReport(args, callback);
            } else {
                displayReports();
            }
        }
    }

    /**
     * Loading maps to view.showLoadingIndicator and hiding to view.hideLoadingIndicator. Both skip a null view.
     */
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

    /**
     * Order class "C" and an empty date flag are always sent, and a baby number only for baby
     * patients. Every visit type except 2 and 16, type 8 included, gets the patient's visit
     * number.
     */
    private GetReprotArgs buildArgs(HospitalizedPatient patient) {
        GetReprotArgs args = new GetReprotArgs();
        args.setPatientId(patient.getPatientId());
        args.setOrderClass("C");
        args.setDateFlag("");
        if (patient.isBaby()) {
            args.setBabyNo(patient.getBabyNo());
        }
        int mode = patient.getVisitType();
        // Visit types 2 and 16 are queried without a visit number
        if (mode != 2 && mode != 16) {
            if (mode == 8) {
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
            GetReprotArgs args = buildArgs(patient);
            ReportCallback callback = new ReportCallback(this);
            showLoading();
            PatientRequests.getInstance().getReport(args, callback);
        }
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // GroupTimeProvider gets the same reports list as the adapter, so the header text for each
        // adapter position comes from that row's test group time string.
        recyclerView.addItemDecoration(com.gavin.com.library.StickyDecoration.Builder.init(new GroupTimeProvider(reports))
                .setGroupBackground(context.getResources().getColor(PatientResources.ColorRes.common_ui_bg_color))
                .setTextSideMargin(DensityUtil.dp2px(context, 10.0F))
                .setGroupTextColor(context.getResources().getColor(PatientResources.ColorRes.common_default_text_black))
                .setGroupTextSize(context.getResources().getDimensionPixelSize(PatientResources.DimenRes.text_size_14))
                .setDivideColor(context.getResources().getColor(PatientResources.ColorRes.common_gray_line))
                .setDivideHeight(1)
                .setGroupHeight(DensityUtil.dp2px(context, 30.0F)).build());
        recyclerView.setAdapter(adapter);
    }

    // Report type 249 shows completed reports, 246 pending ones, any other type abnormal ones
    private void displayReports() {
        ArrayList<ReportBean> list;
        if (reportType == 249) {
            list = ReportCache.getInstance().getCompletedSecondaryReports();
        } else if (reportType == 246) {
            list = ReportCache.getInstance().getPendingSecondaryReports();
        } else {
            list = ReportCache.getInstance().getExceptionReports();
        }
        // The list is cleared and the adapter notified before the cached subset is checked, so a
        // null or empty subset leaves no stale rows behind the empty message.
        reports.clear();
        adapter.notifyDataSetChanged();
        // A null subset from the cache is treated as a failed request. An empty subset gets a
        // message that matches the report type, for example type 246 with no pending reports shows
        // the pending message.
        if (list != null) {
            if (list.size() == 0) {
                if (reportType == 249) {
                    view.showEmpty("暂无已出报告");
                } else if (reportType == 246) {
                    view.showEmpty("暂无未出报告");
                } else {
                    view.showEmpty("暂无异常报告");
                }
            } else {
                reports.clear();
                reports.addAll(list);
                adapter.notifyDataSetChanged();
                view.hideEmpty();
            }
        } else {
            view.showEmpty("请求失败");
        }
    }

    /**
     * Supplies sticky header names by adapter position. position must be within the shared list; a
     * null list gives empty names.
     */
    private static class GroupTimeProvider implements com.gavin.com.library.listener.GroupListener {

        private List<ReportBean> reports;

        public GroupTimeProvider(List<ReportBean> reports) {
            this.reports = reports;
        }

        @Override
        public String getGroupName(int position) {
            if (reports != null) {
                return reports.get(position).getTestGroupTimeStr();
            } else {
                return "";
            }
        }
    }

    /**
     * Holds the presenter weakly so a pending request does not keep a discarded presenter, with
     * its view and context, alive; once it has been collected, both callbacks return without doing
     * anything. The constructor accepts any PatientListPresenter, but both callbacks cast it back
     * to ReportPresenter, so only that class may be passed.
     */
    public static class ReportCallback implements ResultListener {

        private WeakReference<PatientListPresenter> presenterRef;
        private ReportPresenter presenter;

        public ReportCallback(PatientListPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int code) {
            ReportPresenter presenter = (ReportPresenter) presenterRef.get();
            if (presenter == null) {
                return;
            }
            // Loading and pull-to-refresh indicators are stopped before the response is inspected,
            // so they end on every success path.
            presenter.hideLoading();
            presenter.view.stopRefreshing();
            // A failed status or a missing "data" array shows the failure message and leaves the
            // cache unchanged. Otherwise the parsed list replaces the cached secondary reports,
            // and displayReports selects the subset for this presenter's report type.
            if (JsonUtils2.isSuccess(jsonObject)) {
                JSONArray jsonArray = JsonUtils2.getJSONArray("data", jsonObject);
                if (jsonArray == null) {
                    presenter.view.showEmpty("请求失败");
                } else {
                    ArrayList<ReportBean> reports = JsonUtils2.parseList(jsonArray.toJSONString(), ReportBean.class);
                    ReportCache.getInstance().setSecondaryReports(reports);
                    presenter.displayReports();
                }
            } else {
                presenter.view.showEmpty("请求失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            ReportPresenter presenter = (ReportPresenter) presenterRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.stopRefreshing();
            presenter.hideLoading();
            presenter.view.showEmpty("请求失败");
        }
    }
}
