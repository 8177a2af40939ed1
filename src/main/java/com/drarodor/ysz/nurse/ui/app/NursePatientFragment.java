/*
 * A routed patient list fragment with pull-to-refresh and load-more, whose data comes from a
 * NurseBedPresenter. The presenter is created in initData with the fragment's context and the
 * RecyclerView, and is stored in the inherited presenter field as well. A pull calls refresh,
 * reaching the bottom calls loadNextPage, and becoming visible to the user calls loadIfEmpty. The
 * presenter's callbacks swap the notice layout with the swipe layout, stop the two swipe
 * indicators and turn load-more on or off.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.contract.NurseBedListContract;
import com.drarodor.ysz.nurse.presenter.NurseBedPresenter;
import com.drarodor.ysz.nurse.ui.view.ArgumentsHostView;

/**
 * 护士界面的病人列表.
 */
@Route("nursebedcard://NursePatientFragment")
public class NursePatientFragment extends BaseFragment
        implements SwipeLoadMoreListener, SwipeRefreshListener,ArgumentsHostView {

    private NurseBedListContract bedPresenter;

    private RecyclerView recyclerView;
    private TextView noticeText;
    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;

    @Override
    public void initData(){

        // Uses recyclerView from initView, so initView must have run first.
        bedPresenter = new NurseBedPresenter(context, this);
        bedPresenter.setupList(recyclerView);
        this.presenter = bedPresenter;
    }

    @Override public int getLayoutId(){return R2.LayoutRes.fragment_nurse_patient;}


    @Override public void initView(){
        recyclerView = (RecyclerView) findView(R2.IdRes.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findView(R2.IdRes.swipeToLoadLayout);
        noContentLayout = findView(R2.IdRes.no_content_layout);
        noticeText = (TextView) findView(R2.IdRes.notice_text);
    }

    @Override public void initListener(){
        // swipeLayout must already be bound by initView.
        swipeLayout.setOnLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
    }

    @Override public void onRefresh(){
        bedPresenter.refresh();
    }



    @Override public void onLoadMore() {
        bedPresenter.loadNextPage();
    }

    @Override public void onLoading(){
        showWaitDialog();
    }

    @Override public void onComplete(){
            hideLoading();
    }

    /**
     * Hides the whole swipe layout, so neither gesture can be used until onContentLoaded shows it
     * again. Load-more is also turned off and stays off after onContentLoaded, until
     * resetNoMoreData runs. A null message keeps the notice's previous text.
     */
    @Override public void onMessage(String errorMessage){
        noContentLayout.setVisibility(View.VISIBLE);
        showNoMoreData();
        swipeLayout.setVisibility(View.GONE);
        if (errorMessage != null) {
            noticeText.setText(errorMessage);
        }
    }

    @Override public void onContentLoaded(){
        noContentLayout.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    @Override public void onRequestDone(){
        swipeLayout.setRefreshing(false);
    }

    /**
     * Ends the load-more animation that the bottom swipe started.
     */
    @Override public void finishLoadMore() {
        swipeLayout.setLoadingMore(false);
    }

    /**
     * Turns off the bottom load-more gesture; resetNoMoreData turns it back on.
     */
    @Override public void showNoMoreData(){
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override public void resetNoMoreData() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The visibility hint can arrive before initData has created the presenter. In that
            // case the load is retried once after 300 ms on the current thread's looper, and is
            // skipped if the presenter still does not exist by then.
            if (bedPresenter != null) {
                bedPresenter.loadIfEmpty();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        if (bedPresenter != null) {
                            bedPresenter.loadIfEmpty();
                        }
                    }
                }, 300L);
            }
        }
    }
}
