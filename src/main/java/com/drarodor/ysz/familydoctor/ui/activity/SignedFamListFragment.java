/*
 * Shows the paged list of signed patients with pull-to-refresh and load-more, delegating loading
 * to a SignedPatientPresenterImpl that calls back through ParentFragmentView. The presenter is
 * stored both in the inherited presenter field and, cast, in memberListPresenter, which every list
 * action uses. Becoming visible binds the RecyclerView and loads page one, a
 * "refresh_fam_doc_data" String event reloads, and lifecycle steps are logged under the "fragment"
 * tag.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.familydoctor.R;
import com.drarodor.ysz.familydoctor.presenter.MemberListPresenter;
import com.drarodor.ysz.familydoctor.presenter.SignedPatientPresenterImpl;
import com.drarodor.ysz.familydoctor.ui.contract.ParentFragmentView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("familydoctor://SignedFamListFragment")
public class SignedFamListFragment extends BaseFragment implements SwipeLoadMoreListener, SwipeRefreshListener, ParentFragmentView {

    private RecyclerView recyclerView;
    private TextView noticeText;
    private View noContentLayout;
    private SwipeToLoadLayout swipeLayout;
    private MemberListPresenter memberListPresenter;
    /**
     * Last value passed to setUserVisibleHint; false until the first hint arrives.
     */
    private boolean userVisible = false;

    @Override
    public void onLoadMore() {
        memberListPresenter.loadNextPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.logDebugWithTag("fragment", "onCreate====");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logDebugWithTag("fragment", "onCreateView====");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy. EventBus throws on a second register of the same
        // instance, so initData must run once per instance.
        EventBus.getDefault().register(this);

        // Kept in the inherited presenter field as well. The cast on the next line works only if
        // SignedPatientPresenterImpl implements MemberListPresenter, and otherwise throws
        // ClassCastException.
        presenter = new SignedPatientPresenterImpl(this, context);
        memberListPresenter = (MemberListPresenter) presenter;

        // Load more stays off until the presenter calls enableLoadMore. This needs initView to
        // have found swipeLayout already.
        this.disableLoadMore();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_signed_list;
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
        swipeLayout.setOnLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);

    }


    @Override
    public void onRefresh() {
        // Reload restarts from the first page, and the presenter ends the spinner through
        // onRequestDone.
        memberListPresenter.reload();
    }

    @Override
    public void onRequestDone() {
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
        // The RecyclerView's visibility is not changed here. Only the empty-state layout is shown
        // with the message, and onContentLoaded hides it again.
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void onContentLoaded() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasNewData(String str) {
        // Other strings are ignored, and a null presenter skips the reload.
        if ("refresh_fam_doc_data".equals(str)) {
            if (memberListPresenter != null) {
                memberListPresenter.reload();
            }
        }
    }


    /**
     * If the hint arrives before initData, the presenter is still null. The retry after 300 ms
     * is skipped if it still does not exist by then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        LogUtils.logDebugWithTag("fragment", "setUserVisibleHint====" + isVisibleToUser);
        // Every visible hint rebinds and reloads page one, not just the first, while becoming
        // hidden only logs.
        if (isVisibleToUser) {
            LogUtils.logDebug("已签约visible");
            if (memberListPresenter != null) {
                memberListPresenter.bindRecyclerView(recyclerView);
                memberListPresenter.loadFirstPage();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (memberListPresenter == null) {
                            return;
                        }
                        memberListPresenter.bindRecyclerView(recyclerView);
                        memberListPresenter.loadFirstPage();
                    }
                }, 300);
            }
        } else {
            LogUtils.logDebug("已签约unvisible");
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.logDebugWithTag("fragment", "onDestroy====");
        super.onDestroy();
        // Unregistering after super still runs, and it stops the bus from calling onHasNewData on
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
