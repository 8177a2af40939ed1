/*
 * Lists check reports in a pull-to-refresh RecyclerView driven by a ReportListPresenter. initData
 * creates the presenter and lets it set up the list. The swipe gesture calls refreshReports, and
 * each time the fragment becomes visible it calls loadReports. The presenter answers through the
 * StateBundleView methods, which toggle the empty message, the wait dialog and the refresh
 * spinner. It reads the fragment's arguments through getStateBundle.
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
import com.drarodor.ysz.patient.presenter.ReportListPresenter;
import com.drarodor.ysz.patient.presenter2.PatientRecyclerView;
import com.drarodor.ysz.patient.ui.view.StateBundleView;

/**
 * @描述: 检验报告fragment
 */
@Route(value = "hospitalizedpatient://CheckReportFragment")
public class CheckReportFragment extends BaseFragment implements SwipeRefreshListener, StateBundleView {
    private PatientRecyclerView presenter;
    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;
    private SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public void initData() {
        // The presenter has to exist before a refresh gesture arrives, since onRefresh calls it
        // without a null check.
        presenter = new ReportListPresenter(this, getContext());
        presenter.setupRecyclerView(recyclerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_report;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.swipe_target);
        noContentLayout = findView(R.id.no_content_layout);
        noticeText = (TextView) findView(R.id.notice_text);
        swipeToLoadLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
    }

    @Override
    public void initListener() {
        // Registers this fragment so onRefresh receives the pull gesture.
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Triggered by the pull-to-refresh gesture. The presenter calls stopRefreshing to stop the
        // spinner.
        presenter.refreshReports();
    }

    @Override
    public void stopRefreshing() {
        // Stops the spinner that the pull gesture started.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty(String message) {
        // Shows the empty state with the message. hideEmpty reverses both visibilities.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void hideEmpty() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public Bundle getStateBundle() {
        return getArguments();
    }



    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingIndicator() {
        // The base class's hideLoading closes the dialog that showLoadingIndicator opened with
        // showWaitDialog.
        hideLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list loads each time the tab becomes visible. If the presenter is not built yet,
        // this tries once after 300 ms and skips the load if it still does not exist.
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.loadReports();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter == null) {
                            return;
                        }
                        presenter.loadReports();
                    }
                }, 300);
            }
        }
    }
}
