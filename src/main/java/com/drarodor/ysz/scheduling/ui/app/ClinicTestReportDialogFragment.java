package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.AppResourceIds;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.ui.view.BundleStateView;
import com.drarodor.ysz.scheduling.clinic.ReportPresenter2;

/**
 * 一次门诊就诊的检验报告（orderClass C，HRD102213），从就诊记录打开；参数 visitNo、visitType。
 */
@Route("scheduling://ClinicTestReportDialogFragment")
public class ClinicTestReportDialogFragment extends BaseDialogFragment implements BundleStateView, SwipeRefreshListener {

    private ReportPresenter2 presenter;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;
    private TextView noticeText;
    private TextView headerTitle;
    private View closeImage;
    private View blankView;

    @Override
    public int getLayoutId() {
        return AppResourceIds.LayoutIds.fragment_clinic_test_report;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(AppResourceIds.ViewIds.swipe_target);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(AppResourceIds.ViewIds.swipeToLoadLayout);
        noContentLayout = rootView.findViewById(AppResourceIds.ViewIds.no_content_layout);
        noticeText = (TextView) rootView.findViewById(AppResourceIds.ViewIds.notice_text);
        headerTitle = (TextView) rootView.findViewById(AppResourceIds.ViewIds.pop_header_title);
        closeImage = rootView.findViewById(AppResourceIds.ViewIds.close_image);
        blankView = rootView.findViewById(AppResourceIds.ViewIds.blank_view);
    }

    @Override
    public void initListener() {
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        closeImage.setOnClickListener(close);
        blankView.setOnClickListener(close);
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        headerTitle.setText("检验报告");
        presenter = new ReportPresenter2(this, getContext());
        Bundle args = getArguments();
        if (args != null) {
            presenter.setVisitNo(args.getString("visitNo"));
            presenter.setVisitType(args.getString("visitType"));
        }
        presenter.setupList(recyclerView);
        presenter.loadReports();
    }

    @Override
    public void onRefresh() {
        presenter.refreshReports();
    }

    @Override
    public void onResumeTask() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void setSummary(String summary) {
        showList(false, summary);
    }

    @Override
    public void onCancel() {
        showList(true, null);
    }

    @Override
    public Bundle getStateBundle2() {
        return getArguments();
    }

    @Override
    public void loadData() {
        showLoading();
    }

    @Override
    public void release() {
        hideLoading();
    }

    private void showList(boolean hasContent, String message) {
        recyclerView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        noContentLayout.setVisibility(hasContent ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            noticeText.setText(message);
        }
    }
}
