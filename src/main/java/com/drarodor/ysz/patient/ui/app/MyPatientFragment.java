/*
 * Shows one paged, pull-to-refresh list of hospitalized patients, parameterised by the integer
 * "PatientType" from the fragment arguments. HospitalizedPatientListPresenter binds the recycler
 * in initData. It drives this fragment through the PatientListView callbacks: the loading dialog,
 * the empty message, and the refresh and load-more controls. Refresh calls reload(patientType,
 * false), load-more calls loadMore, and becoming visible to the user calls reload(patientType,
 * true).
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.HospitalizedPatientListPresenter;
import com.drarodor.ysz.patient.presenter2.PatientListView;
import com.drarodor.ysz.patient.ui.view.FragmentArgsView;

@Route("hospitalizedpatient://MyPatientFragment")
public class MyPatientFragment extends BaseFragment implements SwipeLoadMoreListener, SwipeRefreshListener, FragmentArgsView {

    private RecyclerView recyclerView;

    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;

    private TextView noticeText;

    private PatientListView presenter;
    /**
     * Stays 0 when there are no arguments; a bundle without the "PatientType" key also yields 0
     * from getInt.
     */
    private int patientType;

    @Override
    public void initData() {
        Bundle extras = getArguments();
        if (extras != null) {
            patientType = extras.getInt("PatientType");
            LogUtils.logDebug("patientType = " + patientType);
        } else {
            LogUtils.logDebug("bundle null");
        }

        // setupList needs recyclerView and the listeners need swipeLayout, so initView must have
        // run before this.
        presenter = new HospitalizedPatientListPresenter(context, this);
        presenter.setupList(recyclerView, patientType);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_my_hospitalized_patient;
    }

    @Override
    public void initView() {
        this.recyclerView = (RecyclerView) findView(PatientResources.IdRes.swipe_target);
        this.swipeLayout = (SwipeToLoadLayout) findView(PatientResources.IdRes.swipeToLoadLayout);

        noContentLayout = findView(PatientResources.IdRes.no_content_layout);
        noticeText = (TextView) findView(PatientResources.IdRes.notice_text);
    }

    @Override
    public void onRefresh() {
        // The false flag marks a pull-to-refresh reload; the visibility reload below passes true.
        presenter.reload(patientType, false);
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore(patientType);
    }

    @Override
    public void navigateTo(String route, Bundle args) {
        navigateToWithBundle(route, args);
    }

    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingIndicator() {
        hideLoading();
    }

    @Override
    public void showEmpty(String message) {
        // Hides the list and shows the message in the no-content layout; hideEmpty reverses both
        // views.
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
    public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public void disableLoadMore() {
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void enableLoadMore() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        swipeLayout.setRefreshEnabled(enabled);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can be reported before initData has created the presenter. In that case one
        // reload is retried after 300 ms, and it is dropped if the presenter is still null.
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.reload(patientType, true);
            } else {
                // The no-argument Handler uses the calling thread's looper, so the retry runs on
                // the thread that reported visibility.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter == null) {
                            return;
                        }
                        presenter.reload(patientType, true);
                    }
                }, 300);
            }
        }
    }
}
