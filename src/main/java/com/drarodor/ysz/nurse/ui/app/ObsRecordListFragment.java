/*
 * A routed list fragment with pull-to-refresh, backed by an ObsRecordPresenter2 that initData
 * creates with the fragment's context and the RecyclerView. The same object is stored in the
 * inherited presenter field. A pull calls refresh, and every time the fragment becomes visible it
 * calls loadNextPage, retrying once after 300 ms if the presenter does not exist yet. Presenter
 * callbacks swap the notice layout with the swipe layout and stop the refresh spinner.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.contract.WardListContract;
import com.drarodor.ysz.nurse.presenter.ObsRecordPresenter2;
import com.drarodor.ysz.nurse.ui.view.ObsRecordView;

/**
 * 列表页
 */
@Route("nursebedcard://ObsRecordListFragment")
public class ObsRecordListFragment extends BaseFragment implements SwipeRefreshListener,ObsRecordView {

    private WardListContract recordPresenter;
    private RecyclerView recyclerView;
    private TextView noticeText;
    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;

    @Override public void initData(){

        recordPresenter = new ObsRecordPresenter2(context, this);
        // Uses recyclerView from initView, so initView must have run first.
        recordPresenter.setupList(recyclerView);
        this.presenter =recordPresenter;

    }

    @Override public int getLayoutId() {
        return R2.LayoutRes.fragment_obs_record_list;
    }



    @Override
    public void initView(){

        recyclerView = (RecyclerView) findView(R2.IdRes.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findView(R2.IdRes.swipeToLoadLayout);
        noContentLayout = findView(R2.IdRes.no_content_layout);
        noticeText = (TextView) findView(R2.IdRes.notice_text);
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override public void onRefresh(){
        recordPresenter.refresh();
    }

    @Override public void onLoading() {
        showWaitDialog();
    }

    @Override public void onComplete(){
        hideLoading();
    }

    /**
     * Hides the whole swipe layout, so pull-to-refresh cannot be used until onContentLoaded shows
     * it again. A null message keeps the notice's previous text.
     */
    @Override public void onMessage(String errorMessage){
        noContentLayout.setVisibility(View.VISIBLE);
       disableLoadMore();
        swipeLayout.setVisibility(View.GONE);
        if (errorMessage != null) {
            noticeText.setText(errorMessage);
        }
    }

    @Override public void onContentLoaded() {
        noContentLayout.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    @Override public void onRequestDone(){
        swipeLayout.setRefreshing(false);
    }

    /**
     * Nothing in this class turns load-more back on after this runs.
     */
    public void disableLoadMore(){
        swipeLayout.setLoadMoreEnabled(false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible it asks for a page, so returning to this tab
        // calls loadNextPage again.
        if (isVisibleToUser) {
            if (recordPresenter != null) {
                recordPresenter.loadNextPage();
            } else {
                // The visibility hint can come before initData has made the presenter. new
                // Handler() posts to the calling thread's looper, and the retry is dropped if the
                // presenter is still null after 300 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        if (recordPresenter != null) {
                            recordPresenter.loadNextPage();
                        }
                    }
                }, 300L);
            }
        }
    }

}
