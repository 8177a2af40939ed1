/*
 * Shows one list of lab reports inside the report pager, driving it through a ReportPresenter held
 * as a PatientListPresenter and answering its BundleStateView callbacks for loading, the empty
 * state and refresh. initView looks up the views, initData creates the presenter and attaches the
 * list, and initListener wires pull-to-refresh to refreshReports. Reports load when the page
 * becomes visible to the user, not when it is created, and the presenter takes its state from the
 * fragment arguments through getStateBundle.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.ReportPresenter;
import com.drarodor.ysz.patient.presenter2.PatientListPresenter;
import com.drarodor.ysz.patient.ui.view.BundleStateView;

/**
 * 检验报告列表界面
 */
@Route("hospitalizedpatient://TestReportFragment")
public class TestReportFragment extends BaseFragment implements SwipeRefreshListener, BundleStateView {

    /**
     * Declared as PatientListPresenter but built as a ReportPresenter in initData; it is null
     * until then, which setUserVisibleHint has to allow for.
     */
    private PatientListPresenter reportPresenter;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View noContentView;
    private TextView noticeText;


    @Override
    public void initData() {
        reportPresenter = new ReportPresenter(this, context);
        reportPresenter.setupList(recyclerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_report;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.swipe_target);
        noContentView = findView(R.id.no_content_layout);
        noticeText = (TextView) findView(R.id.notice_text);
        swipeLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        reportPresenter.refreshReports();
    }

    @Override
    public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty(String message) {
        // Shows the empty layout with the given text. The list stays visible until hideEmpty hides
        // this layout again.
        noContentView.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void hideEmpty() {
        // Makes the swipe layout visible again as well as hiding the empty layout.
        swipeLayout.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public Bundle getStateBundle() {
        // Returns the bundle the fragment was created with, or null if no arguments were set.
        return getArguments();
    }

    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingIndicator() {
        hideLoading();
    }

    // 页面可见时加载报告，presenter 尚未创建时延迟加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can call this before initData has created the presenter. In that case one retry
        // is posted 300 ms later, and if the presenter is still null then, no load happens until
        // the page is shown again.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (reportPresenter != null) {
                reportPresenter.loadReports();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecked inside the delayed run because the presenter may still not
                        // exist after the delay.
                        if (reportPresenter == null) {
                            return;
                        }
                        reportPresenter.loadReports();
                    }
                }, 300);
            }
        }
    }
}
