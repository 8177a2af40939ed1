/*
 * Shows a paged registration list with pull-to-refresh and load-more, driven by a
 * RegistListPresenter bound to the RecyclerView through setupList. Swipe gestures call back into
 * this fragment, which forwards them to the presenter. The presenter was given this fragment as
 * its view, so it can switch load-more, end the load-more spinner and show the empty notice
 * through the LoadingView methods. Visibility changes and resume or pause tell the presenter when
 * the chat list is entered or left.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.contract.ClinicPageView;
import com.drarodor.ysz.nethospital.models.VisitStatus;
import com.drarodor.ysz.nethospital.presenter.RegistListPresenter;
import com.drarodor.ysz.nethospital.ui.contract.LoadingView;

/**
 * List of registrations, optionally filtered by a VisitStatus argument. The presenter is created
 * in initData, so onLoadMore and the lifecycle hooks below depend on that having run.
 */
@Route("nethos://RegistListFragment")
public class RegistListFragment extends BaseFragment  implements SwipeLoadMoreListener,SwipeRefreshListener, LoadingView {
    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;
    private RecyclerView recyclerView;
    private TextView noticeText;

    private ClinicPageView presenter;
    @Override
    public void initListener() {

        // This fragment is both the refresh and the load-more listener, so both gestures reach
        // presenter through onRefresh and onLoadMore.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {

        presenter=new RegistListPresenter(context,this);
        // The field declared here hides the base class's field of the same name, so
        // super.presenter has to be set separately for the base class to see it.
        super.presenter=presenter;
        // setupList needs recyclerView from initView, so initView must run first.
        presenter.setupList(recyclerView);
    }

    @Override
    public void initView() {

        swipeLayout = (SwipeToLoadLayout) findView(NetHospitalResources.Id.load_layout);
        noContentLayout = findView(NetHospitalResources.Id.no_content_layout);
        recyclerView = (RecyclerView) findView(NetHospitalResources.Id.swipe_target);
        noticeText = (TextView) findView(NetHospitalResources.Id.notice_text);

    }

    @Override
    public int getLayoutId() {
        return NetHospitalResources.Layout2.register_list_fragment;
    }

    @Override
    public void stopRefresh() {
        // Turns off the refresh spinner started by the pull gesture.
        swipeLayout.setRefreshing(false);
    }


    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideLoading();

    }

    @Override
    public void onMessage(String notice) {

        // The notice replaces the list; onContentLoaded reverses both visibilities.
        noContentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noticeText.setText(notice);
    }

    @Override
    public void onContentLoaded() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Every pull-to-refresh posts a MsgEvent with code 2080 on the event bus and then calls
        // reset on the presenter.
        EventBusUtil.post(new MsgEvent(2080));
        presenter.reset();
    }

    @Override
    public void enableLoadMore() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void disableLoadMore() {
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void onLoadFinished() {
        // Ends only the load-more indicator; stopRefresh ends the refresh indicator.
        swipeLayout.setLoadingMore(false);
    }



    /**
     * Missing arguments or a missing VisitStatus count as UNHANDLE. Only a fragment created
     * explicitly with the FINISHED status calls loadIfEmpty.
     */
    private void refreshIfFinished() {
        if(getArguments()!=null){
            int visitStatus = getArguments().getInt("VisitStatus",VisitStatus.UNHANDLE.getStatus());
            if(VisitStatus.FINISHED.getStatus()==visitStatus){
                presenter.loadIfEmpty();
            }
        }
    }
    /**
     * This can be called before the view exists, while presenter is still null. Becoming visible
     * enters the chat list, and becoming hidden leaves it, the same as onPause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logNetworkDebug("setUserVisibleHint========isVisibleToUser"
        );
        if(isVisibleToUser){
            if(presenter!=null){
                presenter.enterChatList();
                refreshIfFinished();

            }else{
                // presenter not created yet, retry shortly
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler runs this on the Looper of the thread that created it; after
                        // 300 ms the presenter is checked again, and if it is still null nothing
                        // happens and no further retry is scheduled.
                        if(presenter==null) return;
                        presenter.enterChatList();
                        refreshIfFinished();
                    }
                }, 300);

            }
        }else{
            if(presenter!=null){
                presenter.leaveChatList();

            }

        }

    }

    /**
     * enterChatList runs on every resume, but refreshIfChatVisible only while it is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logNetworkDebug("onResume========isVisible======"+isVisible());

        if(presenter!=null){
            presenter.enterChatList();

            if(isVisible()){
                presenter.refreshIfChatVisible();

            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that comes before initData has created the presenter.
        if(presenter!=null){
            presenter.leaveChatList();

        }
    }
}
