/*
 * Shows a swipe-refreshable list of temporary medical records whose loading, swipe menus and
 * deletion are handled by TemporaryInstrumentPresenter, which reports back through the EmptyView
 * callbacks. initView looks up the views, initData creates the presenter, registers on the default
 * EventBus and starts the first load, and initListener installs swipe-menu hooks that forward to
 * the same presenter. The first load and the event-driven reload call loadInstruments(true), while
 * pull-to-refresh calls loadInstruments(false). The callbacks toggle the list and the empty layout
 * so that one of them is visible at a time.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.TemporaryInstrumentPresenter;
import com.drarodor.ysz.patient.ui.view.EmptyView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 临时病历界面
 */
@Route("hospitalizedpatient://TemporaryMedicalRecordInstrumntsFragment")
public class TemporaryMedicalRecordInstrumntsFragment extends BaseFragment implements SwipeRefreshListener, EmptyView {

    /**
     * Created in initData; the swipe-menu callbacks and onRefresh dereference it without a check,
     * so they rely on initData having run.
     */
    private TemporaryInstrumentPresenter instrumentPresenter;
    private SwipeToLoadLayout swipeToLoadLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private View noContentLayout;

    @Override
    public void closePage() {

    }

    /**
     * Uses swipeToLoadLayout and mRecyclerView, so initView must already have filled them or these
     * calls fail on null.
     */
    @Override
    public void initData() {
        instrumentPresenter = new TemporaryInstrumentPresenter(getContext(), this);
        // Pairs with the unregister in onDestroy; while registered, every String posted to the
        // default bus reaches onRecordListModify, not only the ones meant for this screen.
        EventBus.getDefault().register(this);

        //刷新事件监听
        swipeToLoadLayout.setOnRefreshListener(this);
        //初始化列表
        instrumentPresenter.setupList(mRecyclerView);
        //加载列表数据
        instrumentPresenter.loadInstruments(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_temporary_medical_record;
    }

    @Override
    public void initView() {
        noContentLayout = findView(R.id.no_content_layout);
        mRecyclerView = (SwipeMenuRecyclerView) findView(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
    }

    @Override
    public void initListener() {
        mRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                instrumentPresenter.createDeleteMenu(swipeLeftMenu, swipeRightMenu, viewType);
            }
        });

        mRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menu) {
                // The row's menu is closed before the delete is confirmed, so the row does not
                // stay swiped open; the adapter position identifies which record the presenter
                // deletes.
                menu.closeMenu();
                instrumentPresenter.confirmDelete(menu.getAdapterPosition());
            }
        });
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
    public void onMessage(String msg) {
        // Any message from the presenter switches to the empty layout, and the text itself is not
        // displayed. onContentLoaded reverses this.
        mRecyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onContentLoaded() {
        mRecyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * Ends the pull-to-refresh animation that onRefresh started; the presenter decides when to
     * call it.
     */
    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Passes false, unlike the true used by initData and onRecordListModify.
        instrumentPresenter.loadInstruments(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //病历修改完成后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordListModify(String data) {
        // Only the exact string "modifyRecordData" triggers a reload; any other String on the bus
        // is ignored, and the constant-first equals also handles a null event.
        if ("modifyRecordData".equals(data)) {
            if (instrumentPresenter != null) {
                instrumentPresenter.loadInstruments(true);//病历修改完成后请求数据
            }
        }
    }
}
