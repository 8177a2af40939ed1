/*
 * Shows one check report's header and its two lists. initData builds a CheckReportPresenter with
 * this fragment as the BundleView, has it fill the header, attaches it to the conclusion and
 * detail RecyclerViews, and then loads the report. The report is loaded again each time the
 * fragment becomes visible to the user. If that happens before initData has run, one delayed retry
 * is made. The presenter writes its results back through the set*Text methods and hideDateLayout.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.CheckReportPresenter;
import com.drarodor.ysz.patient.presenter2.RecyclerBinder;
import com.drarodor.ysz.patient.ui.view.BundleView;

@Route(value = "hospitalizedpatient://CheckReportDetailsFragment")
public class CheckReportDetailsFragment extends BaseFragment implements BundleView {
    private TextView reportStatusText;
    private TextView reportTimeText;
    private TextView verifyDoctorText;
    private RecyclerView basicRecyclerView;
    private RecyclerView importantInfoRecyclerView;
    private RecyclerBinder presenter;
    private TextView doctorNameText;
    private View contentLayout;
    private View dateLayout;

    @Override
    public void initData() {
        // initView must already have found the RecyclerViews, because they are handed straight to
        // the presenter in the next calls.
        presenter = new CheckReportPresenter(this, getContext());
        presenter.showReportHeader();
        presenter.setupConclusionList(importantInfoRecyclerView);
        presenter.setupDetailList(basicRecyclerView);
        // This first load does not depend on visibility. setUserVisibleHint triggers the later
        // loads.
        presenter.loadReport();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_report_details;
    }

    @Override
    public void initView() {
        doctorNameText = (TextView) findView(R.id.report_doctor_name);
        reportStatusText = (TextView) findView(R.id.report_status);
        reportTimeText = (TextView) findView(R.id.report_time_text);
        dateLayout = findView(R.id.date_layout);
        verifyDoctorText = (TextView) findView(R.id.verify_doctor_text);
        basicRecyclerView = (RecyclerView) findView(R.id.basic_recycler_view);
        importantInfoRecyclerView = (RecyclerView) findView(R.id.importent_info_recycler_view);
        contentLayout = findView(R.id.content_layout);
    }

    @Override
    public void hideDateLayout() {
        // Uses GONE, so the date row takes no space in the layout.
        dateLayout.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void closePage() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.loadReport();
            } else {
                // When the hint arrives before initData has created the presenter, this tries once
                // more after 300 ms, and skips the load if the presenter still does not exist.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter == null) {
                            return;
                        }
                        presenter.loadReport();
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public Bundle getStateBundle() {
        return getArguments();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    public void setStatusText(String status) {
        reportStatusText.setText(status);
    }

    @Override
    public void setTimeText(String time) {
        reportTimeText.setText(time);
    }

    @Override
    public void setVerifierText(String verifier) {
        // An empty verifier keeps whatever the verifier text already shows.
        if (!TextUtils.isEmpty(verifier)) {
            verifyDoctorText.setText(verifier);
        }
    }

    @Override
    public void setDoctorText(String doctor) {
        doctorNameText.setText(doctor);
    }
}
