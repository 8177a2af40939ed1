/*
 * Shows one ward's patient list inside the department pager. The ward code from the arguments is
 * handed to PatientListPresenter for the recycler setup, the first load, each pull-to-refresh and
 * each load-more. The presenter calls back through the view methods to swap between the list and
 * an empty message, and to stop or toggle the swipe layout's refresh and load-more.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.PatientListPresenter;
import com.drarodor.ysz.patient.presenter2.PatientListView;
import com.drarodor.ysz.patient.ui.view.FragmentArgsView;

/**
 * One ward's patients on the department tab (a page of WardPagerAdapter, argument "wardCode"),
 * with pull-to-refresh and load-more, driven by PatientListPresenter. Same list states as
 * MyPatientFragment.
 */
@Route("hospitalizedpatient://DeptPatientFragment")
public class DeptPatientFragment extends BaseFragment implements SwipeLoadMoreListener, SwipeRefreshListener, FragmentArgsView {

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;
    private TextView noticeText;
    /**
     * Typed as the PatientListView interface, so only that interface's methods are called on it.
     */
    private PatientListView presenter;
    private String wardCode;

    @Override
    public int getLayoutId() {
        // Uses the layout named fragment_my_hospitalized_patient, which is why the view ids come
        // from PatientResources and not from R.
        return PatientResources.LayoutRes.fragment_my_hospitalized_patient;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(PatientResources.IdRes.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findView(PatientResources.IdRes.swipeToLoadLayout);
        noContentLayout = findView(PatientResources.IdRes.no_content_layout);
        noticeText = (TextView) findView(PatientResources.IdRes.notice_text);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // No arguments or no key both give an empty ward code, which is still passed to the
        // presenter unchanged.
        wardCode = arguments == null ? "" : arguments.getString("wardCode", "");
        presenter = new PatientListPresenter(context, this);
        presenter.setupRecycler(recyclerView, wardCode);
        // The listeners are attached after the recycler is set up and before the first load
        // starts.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // The first load passes true and a pull-to-refresh passes false. How the flag is used is
        // left to the presenter.
        presenter.refreshPatients(wardCode, true);
    }

    @Override
    public void onRefresh() {
        presenter.refreshPatients(wardCode, false);
    }

    @Override
    public void onLoadMore() {
        // Load-more: the next page of this ward.
        presenter.loadWardPatients(wardCode);
    }

    @Override
    public void navigateTo(String route, Bundle args) {
        // Routing goes through the base fragment's navigateToWithBundle, while the presenter
        // chooses the route and its arguments.
        navigateToWithBundle(route, args);
    }

    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingIndicator() {
        // Pairs with showLoadingIndicator, closing the wait dialog through the base class.
        hideLoading();
    }

    @Override
    public void showEmpty(String message) {
        // showEmpty and hideEmpty swap the list and the no-content layout, so after either call
        // exactly one of the two is visible.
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
        // Stays off until the presenter calls enableLoadMore again.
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
}
