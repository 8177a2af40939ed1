/*
 * Shows a paged list of members with pull-to-refresh and load-more, driven by a
 * SignMemberPresenterImpl that calls back through ParentFragmentView. The swipe layout's refresh
 * and load-more gestures call reload and loadNextPage. The presenter answers through onRequestDone
 * or stopLoadingMore, enables or disables load-more, and swaps between list and notice with
 * onMessage and onContentLoaded. It reads visibility through isVisibleToUser. Becoming visible
 * binds the RecyclerView, loads page one and posts a MsgEvent of type 132 over EventBus; if the
 * presenter is still missing, these steps are retried once after 300 ms.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.SignMemberPresenterImpl;
import com.drarodor.ysz.familydoctor.presenter.SignedListPresenter;
import com.drarodor.ysz.familydoctor.ui.contract.ParentFragmentView;

import org.greenrobot.eventbus.EventBus;

@Route("familydoctor://UnServerListFragment")
public class UnServerListFragment extends BaseFragment implements SwipeLoadMoreListener, SwipeRefreshListener, ParentFragmentView {
    private TextView noticeText;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;
    /**
     * Mirrors the last visibility hint; the presenter reads it through isVisibleToUser.
     */
    private boolean userVisible;
    private SignedListPresenter listPresenter;

    /**
     * initialize fragment data
     */
    @Override
    public void initData() {
        listPresenter = new SignMemberPresenterImpl(this, context);
        // Also stored in the inherited presenter field, so base-class code and this class hold the
        // same instance.
        presenter = listPresenter;
    }

    /**
     * fragment layout id
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        return AppResource.LayoutRes.fragment_unserver_list;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(AppResource.IdRes.swipe_target);
        noContentLayout = findView(AppResource.IdRes.no_content_layout);
        noticeText = (TextView) findView(AppResource.IdRes.notice_text);
        swipeLayout = (SwipeToLoadLayout) findView(AppResource.IdRes.swipeToLoadLayout);
    }

    @Override
    public void initListener() {
        // Both gestures are handled by this fragment's onRefresh and onLoadMore.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner keeps running until the presenter calls onRequestDone.
        listPresenter.reload();
    }

    @Override
    public void onRequestDone() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void enableLoadMore() {
        // Called by the presenter to turn the load-more gesture on or off.
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void disableLoadMore() {
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void stopLoadingMore() {
        // Ends only the load-more spinner; the refresh spinner is ended separately by
        // onRequestDone.
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisible;
    }

    /**
     * Swaps the list for the notice view showing msg. onContentLoaded swaps them back.
     */
    @Override
    public void onMessage(String msg) {
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(msg);
    }

    @Override
    public void onContentLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        // The presenter brackets a request with onLoading and onComplete to show and hide the
        // blocking dialog.
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    /**
     * 当前界面是否是可见的，是否需要显示
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // Presenter ready: bind and load page one at once. Otherwise retry after 300 ms. The
            // immediate path posts the shown event before loading; the delayed path posts it
            // after.
            if (listPresenter != null) {
                postUnservedShownEvent();
                listPresenter.bindRecyclerView(recyclerView);
                listPresenter.loadFirstPage();
            } else {
                // new Handler() uses the calling thread's looper, so the retry runs on the same
                // thread as this hint.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listPresenter == null) {
                            return;
                        }
                        listPresenter.bindRecyclerView(recyclerView);
                        listPresenter.loadFirstPage();
                        // If the presenter is still null after 300 ms, neither the load nor this
                        // event happens.
                        postUnservedShownEvent();
                    }
                }, 300);
            }
        }
    }

    private void postUnservedShownEvent() {
        // The event carries only type 132 and no body.
        MsgEvent<String> msg = new MsgEvent<>(132);
        EventBus.getDefault().post(msg);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onLoadMore() {
        // The presenter ends this with stopLoadingMore and may disable further load-more.
        listPresenter.loadNextPage();
    }
}
