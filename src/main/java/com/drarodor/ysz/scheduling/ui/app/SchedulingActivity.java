/*
 * Shows the clinic schedule calendar and the plans for the chosen day, with a
 * ClinicSchedulePresenter2 doing the work and calling back through the DatePickerView methods to
 * set the title, month, selected date, wait dialog, refresh state and empty or content display.
 * The previous, next and today buttons forward straight to the presenter, and pull-to-refresh asks
 * it to reload the plans. The presenter is created in initListener and used in initData, so those
 * two must run in that order.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.AppResourceIds;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.ysz.scheduling.clinic.ClinicSchedulePresenter2;
import com.drarodor.ysz.scheduling.ui.view.DatePickerView;

/**
 * 门诊排班日历：按月翻页的日历（有排班的日子带标记），下方是选中日子的出诊安排；点一次出诊看其患者。
 * 未选门诊工作站时先取医生的门诊工作站（HRD102005，workgroupType 2），用第一个。
 */
@Route("calendar//SchedulingActivity")
public class SchedulingActivity extends BaseActivity implements DatePickerView, SwipeRefreshListener {

    private ClinicSchedulePresenter2 presenter;
    private TextView monthText;
    private TextView dateText;
    private View prevView;
    private View nextView;
    private View todayView;
    private HackyViewPager calendarPager;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView planList;
    private View emptyLayout;
    private TextView noticeText;

    @Override
    protected void initIntent() {
        // setContentView must come before the findViewById calls in initView, or each lookup
        // returns null.
        setContentView(AppResourceIds.LayoutIds.activity_scheduling);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
    }

    @Override
    protected void initView() {
        monthText = (TextView) findViewById(AppResourceIds.ViewIds.calendar_title);
        prevView = findViewById(AppResourceIds.ViewIds.calendar_prev);
        nextView = findViewById(AppResourceIds.ViewIds.calendar_next);
        todayView = findViewById(AppResourceIds.ViewIds.today_text);
        dateText = (TextView) findViewById(AppResourceIds.ViewIds.date_text);
        calendarPager = (HackyViewPager) findViewById(AppResourceIds.ViewIds.calendar_viewpager);
        swipeLayout = (SwipeToLoadLayout) findViewById(AppResourceIds.ViewIds.swipeToLoadLayout);
        planList = (RecyclerView) findViewById(AppResourceIds.ViewIds.swipe_target);
        emptyLayout = findViewById(AppResourceIds.ViewIds.no_content_layout);
        noticeText = (TextView) findViewById(AppResourceIds.ViewIds.notice_text);
    }

    @Override
    protected void initListener() {
        // Created here rather than in initData, which binds views to it and may start the
        // workspace load right after.
        presenter = new ClinicSchedulePresenter2(this, this);
        swipeLayout.setOnRefreshListener(this);
        prevView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.prevPage();
            }
        });
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.nextPage();
            }
        });
        todayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onTodayClick();
            }
        });
    }

    @Override
    protected void initData() {
        // Views are bound to the presenter before any load starts, so results from loadWorkspaces
        // have a list and pager to fill.
        presenter.bindRecyclerView(planList);
        presenter.bindPager(calendarPager);
        // 未选门诊工作站时先取工作站；取到后按工作站加载当天的出诊
        if (TextUtils.isEmpty(CommonBusiConstant.getInstance().getClinicDeptCode())
                || TextUtils.isEmpty(CommonBusiConstant.getInstance().getClinicAppId())) {
            // When the clinic dept code and app id are both already set, this method starts no
            // request of its own.
            presenter.loadWorkspaces();
        }
    }

    @Override
    public void onRefresh() {
        presenter.reloadPlans();
    }

    @Override
    public void showTitle(String title) {
        setTitleBarText(title);
    }

    @Override
    public void showMonth(String yearMonth) {
        monthText.setText(yearMonth);
    }

    @Override
    public void showSelectedDate(String date) {
        dateText.setText(date);
    }

    @Override
    public void showLoading() {
        showWaitDialog();
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void finishRefresh() {
        swipeLayout.setRefreshing(false);
    }

    /**
     * Sets the message unconditionally, so a null message shows blank text rather than keeping the
     * old one.
     */
    @Override
    public void showEmpty(String message) {
        planList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    /**
     * Only visibility changes; the notice text is left as it was.
     */
    @Override
    public void showContent() {
        planList.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initListener created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
