/*
 * One page of the doctor-advice pager. It owns a RecyclerView run by a DoctorAdviceStopPresenter
 * and an empty-state layout, and acts as the ContainerView the presenter calls back into. It
 * registers on EventBus when it becomes visible, or resumes while visible, and unregisters when
 * hidden, paused or its view is destroyed. Activity commands are passed to the presenter: 17 and
 * 18 go to onStopEvent, 274 to onContinueEvent, 21 to onSelectAllEvent and 23 to onBatchStop.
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
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.FingerprintHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.DoctorAdviceStopPresenter;
import com.drarodor.ysz.patient.presenter2.DoctorAdviceView;
import com.drarodor.ysz.patient.ui.view.ContainerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("hospitalizedpatient://DoctorAdviceFragment")
public class DoctorAdviceFragment extends BaseFragment implements ContainerView {
    /**
     * Null until initData runs. While it is null, onEventMessage drops every event and loadData is
     * skipped.
     */
    private DoctorAdviceView advicePresenter;
    private TextView noContentText;
    private View noContentLayout;
    private RecyclerView adviceRecyclerView;

    @Override
    public void initData() {
        // The guard keeps a single presenter, and a single setup of the RecyclerView, across
        // repeated initData calls.
        if (advicePresenter == null) {
            advicePresenter = new DoctorAdviceStopPresenter(this, context);
            advicePresenter.setupRecyclerView(adviceRecyclerView);
        }
    }

    @Override
    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_doctor_advice;
    }

    @Override
    public void initView() {
        noContentLayout = findView(PatientResources.IdRes.no_content_layout);
        noContentText = (TextView) findView(PatientResources.IdRes.no_content_text);
        adviceRecyclerView = (RecyclerView) findView(PatientResources.IdRes.doctor_advice_recyclerview);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void setMessage(boolean showEmpty, String msg) {
        // An empty msg keeps the previous empty-state text, and showEmpty alone decides whether
        // the layout is visible.
        if (!TextUtils.isEmpty(msg)) {
            noContentText.setText(msg);
        }
        if (showEmpty) {
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListVisible(boolean show) {
        if (show) {
            adviceRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the list keeps its layout space while hidden.
            adviceRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Bundle getStateBundle() {
        // The presenter's state comes from the arguments given to this fragment when it was
        // created.
        return getArguments();
    }

    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void finishLoading() {
        hideLoading();
    }

    @Override
    public View getRootView() {
        return noContentText;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // FingerprintHelper is released both here and in onPause.
        FingerprintHelper.getInstance().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pager pages that are off screen also resume, so registration is limited to the visible
        // page. That way only the page in view reacts to batch commands.
        if (getUserVisibleHint() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before initData has created the presenter. In that case loading is
        // retried once after 300 ms, and skipped if the presenter is still null then.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 重新注进来

            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            LogUtils.logDebug("fragment可见");
            if (advicePresenter != null) {
                advicePresenter.loadData();
            } else {
                // The Handler is bound to the calling thread's looper, so the retry runs on that
                // same thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (advicePresenter != null) {
                            advicePresenter.loadData();
                        }
                    }
                }, 300);
            }
        } else {
            // 注销EventBus

            if (EventBus.getDefault().isRegistered(this)) {
                // A hidden page stops receiving commands, so a batch action reaches only the
                // visible page.
                EventBus.getDefault().unregister(this);
            }

            LogUtils.logDebug("fragment不可见");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停时移除EventBus注册
        if (EventBus.getDefault().isRegistered(this)) {
            // A paused page is unregistered even when visible. onResume registers it again if it
            // is still visible.
            EventBus.getDefault().unregister(this);
        }
        FingerprintHelper.getInstance().release();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 处理接收到的EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MsgEvent dataEvent) {
        // Checks run in order, so a reset (18) is handled by onStopEvent. Types other than 17, 18,
        // 274, 21 and 23 are ignored.
        if (null == dataEvent || advicePresenter == null) {
            return;
        }

        // 开始停止任务
        if (17 == dataEvent.getMsgType() || 18 == dataEvent.getMsgType()) {
            // 开始停止
            advicePresenter.onStopEvent(dataEvent);
        } else if (274 == dataEvent.getMsgType() || 18 == dataEvent.getMsgType()) {
            // 开始续用
            advicePresenter.onContinueEvent(dataEvent);
        } else if (21 == dataEvent.getMsgType()) {
            // 全选
            advicePresenter.onSelectAllEvent(dataEvent);
        } else if (23 == dataEvent.getMsgType()) {
            // 停止医嘱
            advicePresenter.onBatchStop();
        }
    }
}
