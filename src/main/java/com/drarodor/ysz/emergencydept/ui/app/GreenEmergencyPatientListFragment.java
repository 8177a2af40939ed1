/*
 * Shows one green-area patient list, chosen by the patientType and clinicType read from the
 * fragment arguments. Data loading is delegated to GreenListPresenter. The presenter calls back
 * into this fragment to switch between the list and the empty layout and to control the swipe
 * refresh and load-more states. While visible, the fragment is registered on EventBus and reloads.
 * It handles "getGreenEmergencyAppid" by checking whether a green app id is stored for the current
 * doctor.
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
import com.drarodor.ysz.emergencydept.presenter.GreenListContract;
import com.drarodor.ysz.emergencydept.presenter.GreenListPresenter;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Filename:GreenEmergencyPatientListFragment
 * Description:绿色病人列表
 */
@Route("emergencydept://GreenEmergencyPatientListFragment")
public class GreenEmergencyPatientListFragment extends BaseFragment
    implements SwipeLoadMoreListener, SwipeRefreshListener, EmergencyListView {

  /**
   * Without arguments both types keep their default 0, and the presenter is still created and
   * bound with those zeros. setupList needs the RecyclerView found in initView.
   */
  @Override
  public void initData() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      clinicType = bundle.getInt("clinicType");
      patientType = bundle.getInt("patientType");
    } else {
      LogUtils.logDebug("bundle null");
    }
    listPresenter = new GreenListPresenter(context, this);
    listPresenter.setupList(recyclerView, patientType, clinicType);
    swipeLayout.setOnRefreshListener(this);
    swipeLayout.setOnLoadMoreListener(this);
  }

  @Override
  public void initListener() {
  }

  @Override
  public int getLayoutId() {

    return R.layout.green_emergency_patient_list;
  }

  private GreenListContract listPresenter;
  private int clinicType;
  private int patientType;
  private RecyclerView recyclerView;
  private SwipeToLoadLayout swipeLayout;
  private View noContentLayout;
  private TextView noticeText;

  @Override
  public void initView() {
    recyclerView = (RecyclerView) findView(R.id.swipe_target);
    swipeLayout = (SwipeToLoadLayout) findView(R.id.green_swipeToLoadLayout);
    noContentLayout = findView(R.id.green_no_content_layout);
    noticeText = (TextView) findView(R.id.green_notice_text);
  }

  // 下拉刷新
  @Override
  public void onRefresh() {
    // A pull-to-refresh passes false, while becoming visible and receiving the app id event both
    // pass true with the same types.
    listPresenter.loadPatients(patientType, clinicType, false);
  }

  @Override
  public void onLoadMore() {
    // Load-more goes to onScopeChanged with the same two types, not to loadPatients.
    listPresenter.onScopeChanged(patientType, clinicType);
  }

  /**
   * Intentionally does nothing; busy state is not shown by this fragment.
   */
  @Override
  public void setBusy(boolean busy) {
  }

  @Override
  public void navigateTo(String path, Bundle bundle) {
    navigateToWithBundle(path, bundle);
  }

  @Override
  public void showLoading() {
    // Shows the base class wait dialog.
    super.showWaitDialog();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
  }

  @Override
  public void showEmptyMessage(String message) {
    // Swaps the list for the empty layout and sets its notice text; showContent reverses both
    // visibility changes.
    recyclerView.setVisibility(View.GONE);
    noContentLayout.setVisibility(View.VISIBLE);
    noticeText.setText(message);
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

  /**
   * This can be called before initData has created the presenter. In that case only the EventBus
   * registration happens, and loading waits for a later visibility change or event. The
   * isRegistered checks keep repeated calls from registering twice, which EventBus rejects with an
   * exception.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
      if (listPresenter != null) {
        listPresenter.loadPatients(patientType, clinicType, true);
      }
    } else {
        if (EventBus.getDefault().isRegistered(this)) {
          EventBus.getDefault().unregister(this);
        }
      }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (listPresenter != null) {
      listPresenter.release();
    }
  }

  /**
   * Receives every String posted on the bus and acts only on the green marker. The key is rebuilt
   * with the doctor id read now. For example, if the reply stored "" for that doctor, load-more is
   * disabled and the empty message is shown; otherwise the list reloads with true.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getGreenAppid(String e) {
    if("getGreenEmergencyAppid".equals(e)){
      String greenEmergencyAppId = PrefsHelper.getString("greenEmergencyAppid"+CommonBusiConstant.getInstance().getDoctorHisId());
      if (TextUtils.isEmpty(greenEmergencyAppId)){
        disableLoadMore();
        showEmptyMessage("暂无急诊患者数据");
      }else if (listPresenter != null) {
        listPresenter.loadPatients(patientType, clinicType, true);
      }
    }
  }

}
