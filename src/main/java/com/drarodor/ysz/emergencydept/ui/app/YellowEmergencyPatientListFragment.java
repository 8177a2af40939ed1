/*
 * Shows one pager page of yellow emergency patients with pull-to-refresh and load-more. initView
 * finds the list, the swipe layout and the empty-state views. initData reads the patient type from
 * the arguments and creates an EmergencyPatientListPresenter for "yellow", which sets up the
 * RecyclerView. Swipe callbacks and visibility changes call into the presenter, and the presenter
 * drives this fragment back through the EmergencyDetailView methods. Those methods toggle between
 * the list and the empty message and control the refresh and load-more state.
 */
package com.drarodor.ysz.emergencydept.ui.app;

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
import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.presenter.EmergencyPatientListPresenter;
import com.drarodor.ysz.emergencydept.presenter.EmergencyPatientPresenter;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyDetailView;

@Route("emergencydept://YellowEmergencyPatientListFragment")
public class YellowEmergencyPatientListFragment extends BaseFragment implements SwipeLoadMoreListener, SwipeRefreshListener, EmergencyDetailView {

    private RecyclerView recyclerView;

    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;
    private TextView noticeText;

    private int patientType;  //患者类型

    private EmergencyPatientPresenter presenter;

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent. Without arguments patientType also stays 0,
            // so in both cases the presenter loads type 0.
            patientType = bundle.getInt("EmergencyPatientType");
            LogUtils.logDebug("patientType = "+patientType);
        } else {
            LogUtils.logDebug("bundle null");
        }
        presenter = new EmergencyPatientListPresenter(context, this,"yellow");
        // Needs the views from initView and the patientType read just above.
        presenter.setupRecyclerView(recyclerView,patientType);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

    }

    @Override
    public int getLayoutId() {
        return R2.Layout2.yellow_emergency_patient_list;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView)findView(R2.Id.swipe_target);
        swipeLayout = (SwipeToLoadLayout)findView(R2.Id.red_swipeToLoadLayout);
        noContentLayout = findView(R2.Id.red_no_content_layout);
        noticeText = (TextView)findView(R2.Id.red_notice_text);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads this type with false as the second argument. Becoming visible
        // passes true instead.
        presenter.loadData(patientType,false);
    }

    @Override
    public void onLoadMore() {
        // Loads the next page for the same patient type. The presenter turns loading off again
        // through stopLoadingMore or disableLoadMore.
        presenter.loadMore(patientType);
    }

    @Override
    public void navigateTo(String s, Bundle bundle) {
        navigateToWithBundle(s,bundle);
    }

    @Override
    public void showLoading() {
        showWaitDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showEmptyMessage(String title) {
        // The list and the empty-state layout are shown one at a time: this hides the list, and
        // showContent reverses it.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(title);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideRefreshing() {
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
    public void setBusy(boolean isbusy) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before initData has created the presenter. In that case a
        // single retry runs 300 ms later, and if the presenter is still null then, no data is
        // loaded.
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.loadData(patientType,true);
            } else {
                //presenter尚未初始化时，延迟后再加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            presenter.loadData(patientType,true);
                        }
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (presenter != null) {
            // Lets the presenter release what it holds once this fragment is gone.
            presenter.release();
        }
    }
}
