/*
 * Dialog showing check reports for one visit: initData hands the visitNo argument to a
 * ReportPresenter, lets it set up the inherited list and starts the load, while the presenter
 * calls back through the state-view methods to show loading, empty or content and to stop the
 * pull-to-refresh spinner.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.AppResourceIds;
import com.drarodor.ysz.patient.ui.view.StateBundleView;
import com.drarodor.ysz.scheduling.clinic.ReportPresenter;

/**
 * 一次门诊就诊的检查报告（orderClass D，HRD102213），从就诊记录打开；参数 visitNo。
 */
@Route("scheduling://ClinicCheckReportDialogFragment")
public class ClinicCheckReportDialogFragment extends ClinicVisitDialogFragment implements StateBundleView {

    private ReportPresenter presenter;

    @Override
    public int getLayoutId() {
        return AppResourceIds.LayoutIds.fragment_clinic_check_report;
    }

    @Override
    public void initData() {
        headerTitle.setText("检查报告");
        presenter = new ReportPresenter(this, getContext());
        Bundle args = getArguments();
        // Without arguments the presenter gets no visit number, yet the list setup and the load
        // still run.
        if (args != null) {
            presenter.setVisitNo(args.getString("visitNo"));
        }
        presenter.setupRecyclerView(recyclerView);
        presenter.loadReports();
    }

    @Override
    public void onRefresh() {
        presenter.refreshReports();
    }

    @Override
    public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty(String message) {
        showList(false, message);
    }

    @Override
    public void hideEmpty() {
        showList(true, null);
    }

    @Override
    public Bundle getStateBundle() {
        // Returns the arguments bundle itself, the same one initData read the visit number from.
        return getArguments();
    }

    @Override
    public void showLoadingIndicator() {
        showLoading();
    }

    @Override
    public void hideLoadingIndicator() {
        hideLoading();
    }
}
