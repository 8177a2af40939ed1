/*
 * Lists earlier medical records with pull-to-refresh. MrListPresenter fills the RecyclerView and
 * drives the loading dialog, empty message, refresh spinner and title through the FragmentView
 * callbacks. The page listens on the event bus from initIntent until onDestroy and closes itself
 * when a 2084 event arrives.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.MRDetailSubject;
import com.drarodor.ysz.nethospital.contract.MedicalRecordDetailView;
import com.drarodor.ysz.nethospital.presenter.MrListPresenter;
import com.drarodor.ysz.nethospital.ui.contract.FragmentView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("nethos://HistoryMrListActivity")
public class HistoryMrListActivity extends BaseActivity
        implements SwipeRefreshListener, FragmentView {
    // 可下拉刷新的视图
    private SwipeToLoadLayout swipeLayout;
    // 数据列表
    private RecyclerView recyclerView;
    // 无内容页面
    private View noContentView;
    private TextView noticeText;
    private MedicalRecordDetailView presenter;


    @Override
    protected void initIntent() {
        setContentView(NetHospitalResources.Layout2.activity_history_mr_list);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);

        // Registered here and unregistered in onDestroy, so onImportMr can receive events for the
        // whole life of the page.
        EventBusUtil.register(this);


    }

    @Override
    protected void initListener() {

        // setupList must run before refresh and initTitle.
        presenter = new MrListPresenter(this, this);
        releasable = presenter;
        // The list must be attached before refresh loads into it; later pulls call load instead of
        // refresh.
        presenter.setupList(recyclerView);
        presenter.refresh();
        presenter.initTitle();
    }

    @Override
    protected void initView() {
        noContentView = findViewById(NetHospitalResources.Id.no_content_layout);
        noticeText = (TextView) findViewById(NetHospitalResources.Id.notice_text);

        recyclerView = (RecyclerView) findViewById(NetHospitalResources.Id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(NetHospitalResources.Id.swipeToLoadLayout);
    }

    @Override
    protected void initData() {
        // The activity itself is the refresh listener, so a pull lands in onRefresh.
        swipeLayout.setOnRefreshListener(this);

    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onMessage(String msg) {
        // Hides the list and shows the placeholder with the presenter's message text.
        recyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.VISIBLE);
        noticeText.setText(msg);
    }

    @Override
    public void onContentLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinished() {
        // Stops the pull-down spinner once the presenter has finished a load.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        if (presenter != null) {
            presenter.load();
        }
    }

    @Override
    public FragmentManager getPlatformFragmentManager() {
        // Returns the framework android.app FragmentManager, not the support library one.
        return getFragmentManager();
    }

    @Override
    public void showTitle(String title) {
        setTitleBarText(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * 当事件到达时会触发调用这个方法
     * ThreadMode可以指定函数执行的方法
     * MAIN 表示消息将在主线程中传递
     *
     * @param event 病例详细内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImportMr(MsgEvent<MRDetailSubject> event) {
        if (event == null) {
            return;
        }

        // Only events of type 2084 close the page; any other type is ignored.
        if (event.getMsgType() == 2084) {
            finish();
        }
    }
}
