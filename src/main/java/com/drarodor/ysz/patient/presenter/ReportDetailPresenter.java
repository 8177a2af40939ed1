/*
 * Shows one lab report's header and detail rows, pages through the report list passed in the
 * intent, filters abnormal rows and opens a trend chart for a selected row. The constructor sets
 * up two adapters over lists it owns, creates the trend header and chart helpers, reads the report
 * list and start index, and then shows the separate "reportBean" extra. Each showReport call sets
 * labClassCode, toggles toolbar controls, swaps the adapter, binds the header text and sends a
 * detail request. The request's callback is remembered in pendingCallback, so only the newest
 * response is applied. Row clicks and loaded trends come back through small listener classes into
 * showReportItem and showTrendItems.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.config.AppFlavor;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.adapter.GermReportAdapter;
import com.drarodor.ysz.patient.adapter.NormalTestReportAdapter2;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.bean.GermReportDetailsItem;
import com.drarodor.ysz.patient.bean.GetTestReprotDetailArgs;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.constant.ScreenOrientation;
import com.drarodor.ysz.patient.constant.TestType;
import com.drarodor.ysz.patient.callback.ReportItemListener;
import com.drarodor.ysz.patient.presenter2.TrendChartPresenter;
import com.drarodor.ysz.patient.presenter2.TrendPresenterImpl;
import com.drarodor.ysz.patient.presenter2.TrendView;
import com.drarodor.ysz.patient.ui.view.RecyclerListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReportDetailPresenter implements TrendView {

    /**
     * The lab class of the report on screen. The callback reads it to choose between germ and
     * normal parsing; pendingCallback ensures a response for an older report is dropped before
     * that happens.
     */
    private String labClassCode;
    /**
     * The full normal-row list from the latest response, replaced on each response; it stays null
     * until the first one arrives. The filter and the zoom screen both read from it.
     */
    private ArrayList<NormalTestReportItem> allNormalItems;
    /**
     * This list instance belongs to normalAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private ArrayList<NormalTestReportItem> displayNormalItems;
    private ArrayList<GermReportDetailsItem> germItems;
    private NormalTestReportAdapter2 normalAdapter;
    private GermReportAdapter germAdapter;
    private RecyclerView recyclerView;
    private TestItemTrendView headerBar;
    private NormalTestReportView trendChart;
    private Context context;
    private RecyclerListView view;
    /**
     * Set by showTrendItems to true only when a trend has more than one point.
     */
    private boolean hasTrendData = false; // 默认false，假设没有数据
    private NormalTestReportItem selectedItem;
    /**
     * Zero-based position in reportBeans; the counter shows it plus one.
     */
    private int currentIndex = 0;
    private int reportCount = 0;
    private List<ReportBean> reportBeans;
    /**
     * The callback of the most recent detail request; callbacks that no longer match are ignored.
     */
    private ResultListener pendingCallback;

    public ReportDetailPresenter(RecyclerListView view, Context context) {
        this.view = view;
        this.context = context;

        this.displayNormalItems = new ArrayList<>();
        this.germItems = new ArrayList<>();

        // Both adapters wrap lists owned here, so filling those lists and calling
        // notifyDataSetChanged is enough to refresh the screen.
        this.normalAdapter = new NormalTestReportAdapter2(displayNormalItems, context);
        this.normalAdapter.setListener(new ReportItemClickListener(context, this));
        this.germAdapter = new GermReportAdapter(germItems, context);

        headerBar = new TrendChartPresenter(view, context);

        headerBar.setOrientation(ScreenOrientation.VERTICAL);

        // The chart receives the header bar, and its report-detail flow reports loaded trends back
        // through a TrendDataListener.
        trendChart = new TrendPresenterImpl(context, view, headerBar);
        trendChart.showReportDetail(new TrendDataListener(this));
        // Must run before showReport, because switchAdapter sets adapters on recyclerView.
        this.setRecyclerView(view.getRecyclerView());

        this.readIntentExtras();
        // The first report shown is the "reportBean" extra from getReportIntent, not the list
        // entry at currentIndex; paging then reads from the list.
        this.showReport(readReportBeanExtra());
    }

    private void readIntentExtras() {
        Intent intent = this.view.getIntent();
        if (intent != null) {
            // Without the list extra, reportBeans stays null and reportCount stays 0, so both
            // paging methods do nothing.
            this.reportBeans = (List<ReportBean>) intent.getSerializableExtra("reportBeanArrayList");
            this.currentIndex = intent.getIntExtra("selectedPosition", 0);
            if (this.reportBeans != null) {
                this.reportCount = this.reportBeans.size();
            }

            this.updateCounter(this.currentIndex);
        }
    }

    private void updateCounter(final int index) {
        this.view.setReportPageText((index + 1) + "/" + this.reportCount);
    }

    @Override
    public void showNextReport() {
        // With 3 reports the index moves 0, 1, 2 and stops at 2; showPreviousReport stops at 0 in
        // the same way.
        if (this.currentIndex < this.reportCount - 1) {
            ++this.currentIndex;
            this.updateCounter(this.currentIndex);
            this.showReportAt(currentIndex);
        }
    }

    @Override
    public void showPreviousReport() {
        if (this.currentIndex > 0) {
            --this.currentIndex;
            this.updateCounter(this.currentIndex);
            this.showReportAt(currentIndex);
        }

    }

    private ReportBean readReportBeanExtra() {
        return (ReportBean) this.view.getReportIntent().getSerializableExtra("reportBean");
    }

    // 切换到指定位置的报告
    private void showReportAt(final int index) {
        // A missing or empty list leaves the current report on screen.
        if (this.reportBeans == null || this.reportBeans.size() == 0) {
            return;
        }

        this.showReport(this.reportBeans.get(index));
    }

    // 显示报告
    private void showReport(ReportBean reportBean) {
        if (reportBean != null) {
            this.labClassCode = reportBean.getLabClassCode();
            // labClassCode must be set first, because updateToolbarForLabClass reads the field.
            this.updateToolbarForLabClass();
            this.switchAdapter(reportBean);
            this.bindReportInfo(reportBean);

            // The request is sent last, after the adapter and header already match the new report.
            this.loadReportDetail(reportBean);
        }
    }

    // 根据检验和细菌检验设置控件的显示
    private void updateToolbarForLabClass() {
        // The filter is unchecked on every switch because the new rows arrive unfiltered.
        this.view.uncheckFilter();

        // Germ reports hide the item title, memo, filter and advice notice; every other class
        // shows them.
        if (TestType.GERM.getCode().equals(this.labClassCode)) {
            this.view.setItemTitleVisible(false);
            this.view.setMemoVisible(false);
            view.setFilterVisible(false);
            view.setAdviceNoticeVisible(false);
        } else {
            this.view.setItemTitleVisible(true);

            view.setMemoVisible(true);
            view.setFilterVisible(true);
            view.setAdviceNoticeVisible(true);
        }
    }

    // 根据检验和细菌检验切换 Adapter
    private void switchAdapter(ReportBean reportBean) {
        if (reportBean != null) {
            String labClassCode = reportBean.getLabClassCode();
            // The germ adapter is used only when the code matches and the flavor flag is on; the
            // callback checks the same condition, so parsed rows match the adapter on screen.
            if (TestType.GERM.getCode().equals(labClassCode) && AppFlavor.isGermDetailEnabled()) {
                this.useGermAdapter();
            } else {
                this.useNormalAdapter();
            }
        }
    }

    public void loadReportDetail(ReportBean reportBean) {
        GetTestReprotDetailArgs detailArgs = new GetTestReprotDetailArgs();
        if (reportBean != null) {
            detailArgs.setOrderId(reportBean.getOrderId());
            detailArgs.setLabClassCode(reportBean.getLabClassCode());

            ResultListener callback = new ReportDetailCallback(this);
            // Recorded before sending, so a reply to any earlier request fails the callback's
            // identity check.
            this.pendingCallback = callback;
            PatientRequests.getInstance().getTestReportDetail(detailArgs, callback);

            this.view.onLoading();
        }
    }

    public void bindReportInfo(ReportBean reportBean) {
        if (reportBean != null && this.view != null) {
            // 医生名称
            String doctor = reportBean.getDoctor();
            String resultStatusName = reportBean.getResultStatusName();
            String orderTxt = reportBean.getOrderTxt();
            String statusText = reportBean.getTestGroupTimeStr();

            this.view.setPageTitleText(statusText);
            // The report time, formatted as "yyyy-MM-dd HH:mm", is shown only when the result
            // status equals "4"; any other status calls showLoading on the view.
            if ("4".equals(reportBean.getResultStatus())) {
                // 报告日期
                String formatReportTime = DateUtil.formatTimestamp(reportBean.getReportDateTime(), "yyyy-MM-dd HH:mm");
                this.view.setReportTimeText(formatReportTime);
            } else {
                this.view.showLoading();
            }

            this.view.setDoctorText(doctor);
            this.view.setReportStatusText(resultStatusName);
            this.view.setReportTitleText(orderTxt);
        }
    }

    // 使用常规检验的Adapter
    private void useNormalAdapter() {
        this.recyclerView.setAdapter(this.normalAdapter);
    }

    // 使用细菌检验的Adapter
    private void useGermAdapter() {
        this.recyclerView.setAdapter(this.germAdapter);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A vertical linear layout; nested scrolling is disabled for the list.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setAbnormalOnly(boolean abnormalOnly) {
        // true narrows the list to abnormal items; false restores every item of the last
        // response.
        if (abnormalOnly) {
            this.applyAbnormalFilter();
        } else {
            // Restores from allNormalItems; if that is null or empty, updateNormalList only hides
            // loading and the rows on screen stay.
            this.updateNormalList(this.allNormalItems);
        }
    }

    @Override
    public void openZoomReport() {
        Bundle data = new Bundle();
        // The full unfiltered list is sent, so the zoom screen gets every row even while the
        // abnormal filter is on.
        data.putSerializable("reportData", allNormalItems);
        // the item whose trend is open (ZoomNormalReportActivity shows its trend too)
        data.putSerializable("selectedItem", selectedItem);
        // 检验报告全屏页面
        RouterHelper.startWithBundleFromBottom("hospitalizedpatient://ZoomNormalReportActivity",
                context, data);
    }

    @Override
    public void showTrendItems(List<TestItemTrendBean> testItemTrendBeans) {
        if (this.view != null) {
            // A trend needs at least two points; with none or one, a toast says there is no
            // history.
            if (testItemTrendBeans != null && testItemTrendBeans.size() > 1) {
                this.hasTrendData = true;
            } else {
                this.hasTrendData = false;
                Toast.makeText(this.context, "无历史趋势数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showReportItem(NormalTestReportItem reportItem) {
        // Remembered so that openZoomReport can pass the same row to the full-screen page.
        this.selectedItem = reportItem;

        this.trendChart.showReportItem(reportItem);
    }

    @Override
    public void showDatePicker(String admissionDate) {
        this.headerBar.showDatePicker(admissionDate);
    }

    @Override
    public void showDateRange(String start, String end) {
        this.headerBar.onDateSelected(start, end);
    }

    @Override
    public void showReferenceText(String msg) {
        if (this.view != null && msg != null) {
            this.view.setYLabel(msg);
        }
    }

    // 只显示异常的数据，隐藏正常的
    private void applyAbnormalFilter() {
        // With no rows loaded, the filter leaves the displayed list unchanged.
        if (allNormalItems == null || allNormalItems.size() == 0) {
            return;
        }

        this.displayNormalItems.clear();
        for (NormalTestReportItem item : allNormalItems) {
            // A row is kept when its indicator contains L or H in either case, so "H" and "l" are
            // kept and "" is dropped.
            String abnormalIndicator = item.getAbnormalIndicator(); // L l H h
            if (abnormalIndicator.contains("L") || abnormalIndicator.contains("l")
                    || abnormalIndicator.contains("H") || abnormalIndicator.contains("h")) {
                this.displayNormalItems.add(item);
            }
        }

        this.normalAdapter.notifyDataSetChanged();
    }

    private void hideLoading() {
        if (this.view != null) {
            this.view.onComplete();
        }
    }

    private void setNormalItems(ArrayList<NormalTestReportItem> normalReportList) {
        this.updateNormalList(normalReportList);
    }

    // 设置检验报告
    private void updateNormalList(ArrayList<NormalTestReportItem> normalReportList) {
        // An empty or null list only hides loading; the rows already shown stay as they were.
        if (normalReportList == null || normalReportList.size() == 0) {
            if (this.view != null) {
                this.view.hideLoading();
            }

            return;
        }
        this.displayNormalItems.clear();
        this.displayNormalItems.addAll(normalReportList);
        this.normalAdapter.notifyDataSetChanged();
    }

    @Override
    public void release() {
        if (this.headerBar != null) {
            this.headerBar.release();
        }

        if (this.trendChart != null) {
            this.trendChart.release();
        }
    }

    // 显示备注
    private void showMemo() {
        String memo = "无";
        if (allNormalItems != null && allNormalItems.size() != 0) {
            memo = allNormalItems.get(0).getMemo();
        }

        if (TextUtils.isEmpty(memo)) {
            memo = "无";
        }

        if (this.view != null) {
            this.view.setMemoText(memo);
        }
    }

    private void setGermItems(ArrayList<GermReportDetailsItem> germReportList) {
        this.updateGermList(germReportList);
    }

    // 设置细菌报告
    private void updateGermList(ArrayList<GermReportDetailsItem> germReportList) {
        if (germReportList == null || germReportList.size() == 0) {
            if (this.view != null) {
                this.view.hideLoading();
            }

            return;
        }
        this.germItems.clear();
        this.germItems.addAll(germReportList);
        this.germAdapter.notifyDataSetChanged();

        // new Handler() uses the calling thread's Looper; the list is refreshed 200 ms after the
        // germ data change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.refreshList();
            }
        }, 200);
    }

    /**
     * Handles the detail response. hideLoading runs first on both success and failure. The
     * presenter is held weakly, so nothing runs once it is gone.
     */
    static class ReportDetailCallback implements ResultListener {

        private WeakReference<TrendView> presenterRef;

        public ReportDetailCallback(TrendView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject response, int appErrorCode) {
            ReportDetailPresenter presenter = (ReportDetailPresenter) this.presenterRef.get();
            // Only the response to the latest request is shown.
            if (presenter == null || presenter.pendingCallback != this) {
                return;
            }

            // Loading is hidden before the success check, so a response that is not a success
            // still ends the spinner.
            presenter.hideLoading();

            // A response that is not a success, or has no "data" array, changes no lists.
            if (JsonUtils2.isSuccess(response)) {
                JSONArray jsonArray = JsonUtils2.getJSONArray("data", response);
                if (jsonArray != null) {
                    if (TestType.GERM.getCode().equals(presenter.labClassCode)
                            && AppFlavor.isGermDetailEnabled()) {
                        // 细菌检验明细
                        ArrayList<GermReportDetailsItem> item = JsonUtils2.parseList(jsonArray.toJSONString(), GermReportDetailsItem.class);
                        presenter.setGermItems(item);
                    } else {
                        // 常规检验明细
                        presenter.allNormalItems = JsonUtils2.parseList(jsonArray.toJSONString(), NormalTestReportItem.class);
                        presenter.setNormalItems(presenter.allNormalItems);

                        // The memo shown comes from the first row only, with "无" when it is
                        // missing or empty.
                        presenter.showMemo();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call request, Exception throwable) {
            ReportDetailPresenter presenter = (ReportDetailPresenter) this.presenterRef.get();
            if (presenter == null) {
                return;
            }

            // Failures are not checked against pendingCallback, so an old request's failure still
            // hides the loading view.
            presenter.hideLoading();
        }

    }

    private static class ReportItemClickListener implements ReportItemListener {

        private WeakReference<TrendView> presenterRef;
        private TrendView presenter;

        public ReportItemClickListener(Context context, TrendView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }


        @Override
        public void onItemSelected(NormalTestReportItem reportItem) {
            // Selecting a row opens its trend and sets the chart's Y label to the row's item name.
            if (this.presenter != null) {
                this.presenter.showReportItem(reportItem);
                this.presenter.showReferenceText(reportItem.getReportItemName());
            }
        }

    }

    private static class TrendDataListener implements TrendPresenterImpl.TrendListener {

        private WeakReference<TrendView> presenterRef;
        private TrendView presenter;

        public TrendDataListener(TrendView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }


        @Override
        public void onTrendLoaded(List<TestItemTrendBean> beanList) {
            if (this.presenter != null) {
                // Passes the loaded trend points on, where the count decides between a trend and
                // the "无历史趋势数据" toast.
                this.presenter.showTrendItems(beanList);
            }
        }
    }

}
