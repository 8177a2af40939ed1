/*
 * Shows nursing-reminder memos in a swipe-refreshable list through WardMemoPresenter, held as a
 * PatientSelectView, and switches between the list and an empty layout when the presenter asks.
 * Becoming visible triggers loadMemos(false), while pull-to-refresh and a "wardMemo" string on the
 * default EventBus trigger loadMemos(true). Leaving the page calls the presenter's stopPlayer. The
 * EventBus registration made in initData is undone in onDestroy.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.FragmentManager;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.WardMemoPresenter;
import com.drarodor.ysz.patient.presenter2.PatientSelectView;
import com.drarodor.ysz.patient.ui.view.FragmentManagerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 护理提醒界面
 */
@Route("hospitalizedpatient://WardMemoFragment")
public class WardMemoFragment extends BaseFragment implements SwipeRefreshListener, FragmentManagerView {

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View noContentView;

    private PatientSelectView memoPresenter;

    @Override
    public void initData() {
        // While registered, every String posted to the default bus reaches onAddWardMemo, which
        // filters by value.
        EventBus.getDefault().register(this);

        // initData uses recyclerView and swipeLayout, so initView must have run before it.
        memoPresenter = new WardMemoPresenter(this, context);
        memoPresenter.setupList(recyclerView);

        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ward_memo;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
        noContentView = findView(R.id.no_content_layout);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The same deferred-load pattern as the report list, with a 100 ms delay: a single retry,
        // and it is skipped if the presenter is still null.
        if (isVisibleToUser) {
            if (memoPresenter != null) {
                memoPresenter.loadMemos(false);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (memoPresenter == null) {
                            return;
                        }
                        memoPresenter.loadMemos(false);
                    }
                }, 100);
            }
        } else {
            // When the page is hidden, stopPlayer runs only if the presenter exists; nothing is
            // deferred in this case.
            if (memoPresenter != null) {
                memoPresenter.stopPlayer();
            }
        }
    }

    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingIndicator() {//停止页面加载圈
        hideLoading();
    }

    @Override
    public void stopRefreshing() {
        swipeLayout.setRefreshing(false);

    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // Exactly one of the empty layout and the list is visible after each call.
        if (empty) {
            noContentView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noContentView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddWardMemo(String data) {
        // TextUtils.isEmpty covers both null and "", so the equals call below never runs on null.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        // Only "wardMemo" reloads the list; other strings posted on the bus are ignored.
        if (data.equals("wardMemo")) {
            memoPresenter.loadMemos(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike loading on visibility, refresh passes true, the same as the EventBus reload.
     */
    @Override
    public void onRefresh() {
        //刷新列表
        memoPresenter.loadMemos(true);
    }
}
