/*
 * Shows one paged patient list with pull-to-refresh and load-more, handing all loading to a
 * SignListPresenterImpl that drives the UI back through the ParentFragmentView callbacks. Each
 * time the fragment becomes visible it binds the RecyclerView to the presenter and loads the first
 * page. A String event "refresh_fam_doc_data" on EventBus triggers a reload, and isVisibleToUser
 * reports the last visibility hint received.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.familydoctor.R;
import com.drarodor.ysz.familydoctor.presenter.SignListPresenterImpl;
import com.drarodor.ysz.familydoctor.presenter.SignedListPresenter;
import com.drarodor.ysz.familydoctor.ui.contract.ParentFragmentView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("familydoctor://SignMemberListFragment")
public class SignMemberListFragment extends BaseFragment implements SwipeLoadMoreListener, SwipeRefreshListener, ParentFragmentView {

    private RecyclerView recyclerView;
    private TextView noticeText;
    private View noContentLayout;
    private SwipeToLoadLayout swipeLayout;
    private SignedListPresenter listPresenter;
    /**
     * Last value passed to setUserVisibleHint; false until the first hint arrives.
     */
    private boolean userVisible = false;

    @Override
    public void onLoadMore() {
        listPresenter.loadNextPage();
    }


    @Override
    public void initData() {
        // Paired with unregister in onDestroy. EventBus throws on a second register of the same
        // instance, so this must run once per instance.
        EventBus.getDefault().register(this);

        // The presenter receives this fragment as its view and calls the callbacks below.
        listPresenter = new SignListPresenterImpl(this, context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unsign_list;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.swipe_target);
        noContentLayout = findView(R.id.no_content_layout);
        noticeText = (TextView) findView(R.id.notice_text);
        swipeLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

    }


    @Override
    public void onRefresh() {
        listPresenter.reload();
    }

    @Override
    public void onRequestDone() {
        // Only stops the pull-to-refresh spinner; load-more is stopped separately through
        // stopLoadingMore.
        swipeLayout.setRefreshing(false);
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
    public void stopLoadingMore() {
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisible;
    }

    @Override
    public void onMessage(String message) {
        // Swaps the list for the empty-state layout carrying the message, and onContentLoaded
        // swaps them back.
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

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Every visible hint rebinds and reloads page one, not just the first. If initData has not
        // yet created the presenter, one retry runs 300 ms later on a Handler bound to the calling
        // thread's looper, and it is dropped if the presenter is still missing.
        if (isVisibleToUser) {
            if (listPresenter != null) {
                listPresenter.bindRecyclerView(recyclerView);
                listPresenter.loadFirstPage();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listPresenter == null) {
                            return;
                        }
                        listPresenter.bindRecyclerView(recyclerView);
                        listPresenter.loadFirstPage();
                    }
                }, 300);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasNewData(String str) {
        // Other strings are ignored, and a null presenter skips the reload.
        if ("refresh_fam_doc_data".equals(str)) {
            if (listPresenter != null) {
                listPresenter.reload();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
