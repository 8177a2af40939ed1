/*
 * Shows one red-area patient list, chosen by the "EmergencyPatientType" argument. Data loading is
 * delegated to an EmergencyPatientListPresenter tagged "red". The presenter calls back into this
 * fragment to switch between the list and the empty layout and to control the swipe refresh and
 * load-more states. While visible, the fragment is registered on EventBus and reloads. It handles
 * "getRedEmergencyAppid" by checking whether a red app id is stored for the current doctor.
 */
package com.drarodor.ysz.emergencydept.ui.app;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.emergencydept.R;
import com.drarodor.ysz.emergencydept.presenter.EmergencyPatientListPresenter;
import com.drarodor.ysz.emergencydept.presenter.EmergencyPatientPresenter;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyDetailView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Filename:RedEmergencyPatientListFragment
 * Description:红区病人列表
 */
@Route("emergencydept://RedEmergencyPatientListFragment")
public class RedEmergencyPatientListFragment extends BaseFragment
    implements SwipeLoadMoreListener, SwipeRefreshListener, EmergencyDetailView {
  /**
   * Without arguments the type stays 0, and the presenter is still set up with it.
   * setupRecyclerView needs the RecyclerView found in initView.
   */
  @Override public void initData() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      emergencyPatientType = bundle.getInt("EmergencyPatientType");
      LogUtils.logDebug("patientType = " + emergencyPatientType);
    } else {
      LogUtils.logDebug("bundle null");
    }
    listPresenter = new EmergencyPatientListPresenter(context, this, "red");
    listPresenter.setupRecyclerView(recyclerView, emergencyPatientType);
    swipeLayout.setOnRefreshListener(this);
    swipeLayout.setOnLoadMoreListener(this);
  }

  @Override public void initListener() {

  }

  @Override public int getLayoutId() {
    return R.layout.red_emergency_patient_list;
  }

  private EmergencyPatientPresenter listPresenter;
  private int emergencyPatientType;
  private RecyclerView recyclerView;
  private SwipeToLoadLayout swipeLayout;
  private View noContentLayout;
  private TextView noticeText;

  @Override public void initView() {
    recyclerView = (RecyclerView) findView(R.id.swipe_target);
    swipeLayout = (SwipeToLoadLayout) findView(R.id.red_swipeToLoadLayout);
    noContentLayout = findView(R.id.red_no_content_layout);
    noticeText = (TextView) findView(R.id.red_notice_text);
  }

  //下拉刷新
  @Override public void onRefresh() {
    // A pull-to-refresh passes false, while becoming visible and receiving the app id event both
    // pass true.
    listPresenter.loadData(emergencyPatientType, false);
  }

  @Override public void onLoadMore() {
    // Load-more asks the presenter for the next portion of the same patient type.
    listPresenter.loadMore(emergencyPatientType);
  }

  /**
   * Intentionally does nothing; busy state is not shown by this fragment.
   */
  @Override public void setBusy(boolean busy) {

  }

  @Override public void navigateTo(String path, Bundle bundle) {
    navigateToWithBundle(path, bundle);
  }

  @Override public void showLoading() {
    super.showWaitDialog();
  }

  @Override public void hideLoading() {
    super.hideLoading();
  }

  /**
   * Swaps the list for the empty layout and sets its notice text; showContent reverses both
   * visibility changes.
   */
  @Override public void showEmptyMessage(String message) {
    recyclerView.setVisibility(View.GONE);
    noContentLayout.setVisibility(View.VISIBLE);
    noticeText.setText(message);
  }

  @Override public void showContent() {
    recyclerView.setVisibility(View.VISIBLE);
    noContentLayout.setVisibility(View.GONE);
  }

  @Override public void hideRefreshing() {
    swipeLayout.setRefreshing(false);

  }

  @Override public void stopLoadingMore() {
    swipeLayout.setLoadingMore(false);
  }


  @Override public void disableLoadMore() {
    swipeLayout.setLoadMoreEnabled(false);
  }

  @Override public void enableLoadMore() {
    swipeLayout.setLoadMoreEnabled(true);

  }

  /**
   * This can be called before initData, when the presenter is still null; then only the EventBus
   * registration happens. The isRegistered checks keep repeated calls from registering twice,
   * which EventBus rejects with an exception.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
      if (listPresenter != null) {
        listPresenter.loadData(emergencyPatientType, true);
      }
    } else {
      if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this);
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if(listPresenter!=null){
      listPresenter.release();
    }
  }

  /**
   * Receives every String posted on the bus and acts only on the red marker. The key is rebuilt
   * with the doctor id read now. For example, if the activity stored "" because the workspace list
   * was empty, load-more is disabled and the empty message is shown; otherwise the list reloads
   * with true.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getRedAppid(String e) {
    if("getRedEmergencyAppid".equals(e)){
      String redEmergencyAppId = PrefsHelper.getString("redEmergencyAppid"+CommonBusiConstant.getInstance().getDoctorHisId());
      if (TextUtils.isEmpty(redEmergencyAppId)){
        disableLoadMore();
        showEmptyMessage("暂无红区患者数据");
      }else if (listPresenter != null) {
        listPresenter.loadData(emergencyPatientType, true);
      }
    }

  }
}
