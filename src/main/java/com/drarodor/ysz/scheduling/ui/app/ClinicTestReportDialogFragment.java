/*
 * Dialog showing test reports for one visit: initData gives a ReportPresenter2 the visitNo and
 * visitType arguments, lets it set up the list and starts the load, and the presenter then drives
 * loading, empty and content display through the callbacks here.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.AppResourceIds;
import com.drarodor.ysz.patient.ui.view.BundleStateView;
import com.drarodor.ysz.scheduling.clinic.ReportPresenter2;

/**
 * 一次门诊就诊的检验报告（orderClass C，HRD102213），从就诊记录打开；参数 visitNo、visitType。
 */
@Route("scheduling://ClinicTestReportDialogFragment")
public class ClinicTestReportDialogFragment extends ClinicVisitDialogFragment implements BundleStateView {

    private ReportPresenter2 presenter;

    @Override
    public int getLayoutId() {
        return AppResourceIds.LayoutIds.fragment_clinic_test_report;
    }

    @Override
    public void initData() {
        headerTitle.setText("检验报告");
        presenter = new ReportPresenter2(this, getContext());
        Bundle args = getArguments();
        // Both values come from the arguments bundle; if it is missing neither is set, but the
        // list setup and the load still run.
        if (args != null) {
            presenter.setVisitNo(args.getString("visitNo"));
            presenter.setVisitType(args.getString("visitType"));
        }
        presenter.setupList(recyclerView);
        presenter.loadReports();
    }

    @Override
    public void onRefresh() {
        // Refresh goes through refreshReports rather than loadReports; the spinner is cleared only
        // when the presenter calls stopRefreshing.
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
