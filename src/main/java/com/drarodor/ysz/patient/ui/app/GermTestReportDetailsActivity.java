/*
 * Shows the details of one test report: a header with title, doctor, status and time, and a list,
 * all filled by GermReportPresenterImpl through RecyclerListView callbacks. The presenter gets the
 * report through getReportIntent, which is the intent this activity was started with. The filter
 * checkbox passes its checked state to refreshItems. Many interface callbacks are empty here, and
 * getRecyclerView and getChart return null, so the presenter reaches the list only through the
 * setupRecyclerView call.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.GermReportPresenterImpl;
import com.drarodor.ysz.patient.presenter2.PatientPagerView;
import com.drarodor.ysz.patient.ui.view.RecyclerListView;

/**
 * <b>描述：</b>检验详情界面
 */
@Route("hospitalizedpatient://GermTestReportDetailsActivity")
public class GermTestReportDetailsActivity extends BaseActivity
        implements RecyclerListView {
    private CheckBox filterCheckbox;
    private RecyclerView recyclerView;
    private TextView reportTitleText;
    private TextView reportDoctorName;
    private TextView reportTimeText;
    private TextView reportStatus;
    private NestedScrollView nestedScrollView;
    private View allReportLayout;
    private View dateLayout;
    /**
     * Typed as the PatientPagerView interface; only its methods are used here.
     */
    private PatientPagerView presenter;

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.activity_germ_test_report_details);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("检验详情");
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        // Needs recyclerView from initView, so initView must run first. The header is set before
        // the details load.
        presenter = new GermReportPresenterImpl(this, this);
        presenter.showReportHeader();
        presenter.setupRecyclerView(recyclerView);
        presenter.loadDetails();//加载数据
    }

    @Override
    protected void initView() {
        reportTitleText = (TextView) findViewById(PatientResources.IdRes.report_title_text);
        reportDoctorName = (TextView) findViewById(PatientResources.IdRes.report_doctor_name);
        reportStatus = (TextView) findViewById(PatientResources.IdRes.report_status);
        reportTimeText = (TextView) findViewById(PatientResources.IdRes.report_time_text);
        dateLayout = findViewById(PatientResources.IdRes.date_layout);
        recyclerView = (RecyclerView) findViewById(PatientResources.IdRes.recycler_view);
        filterCheckbox = (CheckBox) findViewById(PatientResources.IdRes.filter_checkbox);
        allReportLayout = findViewById(PatientResources.IdRes.all_report_layout);
        nestedScrollView = (NestedScrollView) findViewById(PatientResources.IdRes.nested_scrollview);

        // Starts the scroll view at the top once it is found. scrollContentToTop can repeat this
        // later.
        nestedScrollView.fullScroll(ScrollView.FOCUS_UP);

    }

    @Override
    protected void initData() {
        filterCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //刷新视图
                presenter.refreshItems(isChecked);
            }
        });

    }



    @Override
    public void openTrendPanel() {

    }

    @Override
    public void clearDateRange() {

    }

    @Override
    public void setItemTitleVisible(boolean on) {

    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    public Intent getReportIntent() {
        // The activity has no onNewIntent handling, so this stays the launch intent.
        return getIntent();
    }

    @Override
    public void setCaptionText(String desc) {

    }

    @Override
    public void setHintText(String desc) {

    }

    @Override
    public void setDescText(String text) {

    }

    @Override
    public void setReportStatusText(String text) {
        //设置状态
        reportStatus.setText(text);
    }

    @Override
    public void setReportTimeText(String text) {
        //设置日期
        reportTimeText.setText(text);
    }

    @Override
    public void setFilterVisible(boolean visible) {

    }

    @Override
    public void setMemoText(String text) {

    }

    @Override
    public void setReportTitleText(String text) {
        //设置标题
        reportTitleText.setText(text);
    }

    @Override
    public void setDoctorText(String text) {
        //设置医生名字
        reportDoctorName.setText(text);
    }

    @Override
    public void setAdviceNoticeVisible(boolean visible) {

    }

    @Override
    public void setRefreshVisible(boolean visible) {

    }

    @Override
    public void uncheckFilter() {

    }

    @Override
    public void hideDateLayout() {
        //隐藏日期条目
        dateLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideAllReportLayout() {
        //隐藏全部报告区域
        allReportLayout.setVisibility(View.GONE);
    }

    @Override
    public void scrollContentToTop() {
        //滚动到顶部
        if (nestedScrollView != null) {
            nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
        }

    }

    @Override
    public void setSwipeEnabled(boolean enabled) {

    }

    @Override
    public void setMoreVisible(boolean visible) {

    }

    @Override
    public void setReportPageText(String text) {

    }

    @Override
    public void setPageTitleText(String text) {

    }

    @Override
    public void setMemoVisible(boolean visible) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        // Always null. Callers that ask for the list or chart get nothing from this screen.
        return null;
    }

    @Override
    public LineChart getChart() {
        return null;
    }
}
