/*
 * Fragment page with a pull-to-refresh list and an empty-state notice; loading and paging are run
 * by BeVisitPresenter. Refresh and load-more gestures go to the presenter. It answers through the
 * BeVisitView and ResultCallback hooks, which stop spinners, toggle load-more and swap the list
 * with the notice. Page activity follows visibility: setUserVisibleHint tells the presenter the
 * page is shown and registers it on the event bus, and unregisters it when the page is hidden.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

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
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.BeVisitPresenter;
import com.drarodor.ysz.familydoctor.presenter.DeadRecordView;
import com.drarodor.ysz.familydoctor.ui.contract.BeVisitView;

@Route("familydoctor://BeVisitFragment")
public class BeVisitFragment extends BaseFragment implements SwipeLoadMoreListener, SwipeRefreshListener, BeVisitView {

    private TextView noticeText;
    private View noContentLayout;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    /**
     * Typed as the presenter package's DeadRecordView and also stored in the base presenter field.
     * It is null until initData runs.
     */
    private DeadRecordView beVisitPresenter;
    /**
     * Last value given to setUserVisibleHint, read back by the presenter through isUserVisible.
     */
    private boolean userVisible = false;

    @Override
    public void initData() {
        beVisitPresenter = new BeVisitPresenter(this, context);
        presenter = beVisitPresenter;
        // Bound here, and again in the delayed branch of setUserVisibleHint.
        beVisitPresenter.bindRecyclerView(recyclerView);
        // Load-more starts off and is turned on only when the presenter calls enableLoadMore.
        disableLoadMore();
    }

    @Override
    public int getLayoutId() {
        return AppResource.LayoutRes.fragment_be_visit;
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
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        beVisitPresenter.loadData();
    }

    /**
     * Ends the pull-to-refresh spinner once a request finishes, whatever its outcome.
     */
    @Override
    public void onRequestDone() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onMessage(String message) {
        // A message swaps the list for the empty layout showing that text. onContentLoaded swaps it back.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void onContentLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    /**
     * Counterpart of onLoading's wait dialog, closed through the base fragment's hideLoading.
     */
    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            LogUtils.logDebug("待随访visible");
            //可见
            if (beVisitPresenter != null) {
                beVisitPresenter.onPageVisible();
                beVisitPresenter.registerEventBus();
            } else {
                // The visible hint can arrive before initData has created the presenter. This
                // retry waits 300 ms and rebinds the list before marking the page visible. If the
                // presenter is still null, it returns silently and the page does not load.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (beVisitPresenter == null) {
                            return;
                        }
                        beVisitPresenter.bindRecyclerView(recyclerView);
                        beVisitPresenter.onPageVisible();
                        beVisitPresenter.registerEventBus();
                    }
                }, 300);
            }
        } else {
            LogUtils.logDebug("待随访unvisible");
            //不可见
            if (beVisitPresenter != null) {
                // Leaving the page unregisters the presenter from the event bus.
                beVisitPresenter.unregisterEventBus();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void enableLoadMore() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void disableLoadMore() {
        swipeLayout.setLoadMoreEnabled(false);
    }

    /**
     * Stops the load-more spinner without changing whether load-more is enabled.
     */
    @Override
    public void stopLoadingMore() {
        swipeLayout.setLoadingMore(false);
    }


    @Override
    public boolean isUserVisible() {
        return userVisible;
    }


    /**
     * Pulling up at the end of the list asks the presenter for the next page.
     */
    @Override
    public void onLoadMore() {
        beVisitPresenter.loadNextPage();
    }
}
