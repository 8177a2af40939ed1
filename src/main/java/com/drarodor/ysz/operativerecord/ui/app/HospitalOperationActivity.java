/*
 * Hosts the hospital-wide operation schedule. Views are found in initView, and initListener
 * creates OperationSchedulePresenterImpl with this activity as its OperationListView and requests
 * the first page. Pull-to-refresh and load-more go to reload and loadMore, while the right title
 * text and the date row open panels. MsgEvent posts are delivered on the main thread and routed by
 * message type to switch a panel and then apply or reset the query. Back first tries to close a
 * shown panel.
 */
package com.drarodor.ysz.operativerecord.ui.app;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.operativerecord.OperativeRecordResources;
import com.drarodor.ysz.operativerecord.presenter.OperationSchedulePresenter2;
import com.drarodor.ysz.operativerecord.presenter.OperationSchedulePresenterImpl;
import com.drarodor.ysz.operativerecord.ui.view.OperationListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("antibioticConsultation://HospitalOperationActivity")
public class HospitalOperationActivity extends BaseActivity implements SwipeLoadMoreListener, SwipeRefreshListener, OperationListView {

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;

    private OperationSchedulePresenter2 presenter;
    private TextView dateText;

    private View noContentLayout;
    private TextView noticeText;
    private LinearLayout dateLayout;
    private View markView;
    private WatermarkUtil markHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base watermark is turned off; setupMarkView draws its own on markView instead.
        setWaterMarkVisible(false);
    }

    @Override
    protected void initIntent() {
        setContentView(OperativeRecordResources.LayoutResources.activity_operation_schedule);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("全院");
        setRightTextVisible(true);
        setRightText("筛选");

        // Registered here and unregistered in onDestroy, so handleOperationFragment receives
        // MsgEvent posts for the activity's whole lifetime.
        EventBus.getDefault().register(this);
    }

    private void setupMarkView() {
        markHelper = new WatermarkUtil();
        // The watermark covers the full screen width and the screen height less 60 dp.
        markHelper.applyWatermark(markView, ScreenUtil.screenWidth, ScreenUtil.screenHeight - DensityUtil.dp2px(this, 60.0F));
    }

    @Override
    protected void initListener() {
        // This activity is both the context and the OperationListView. The presenter's
        // FragmentSwitcher later gets its FragmentManager from getFragmentManagerCompat.
        presenter = new OperationSchedulePresenterImpl(this, this);
        releasable = presenter;

        // Shows the default date range before any fetch.
        presenter.showDateRange();

        // setupRecyclerView must come before refresh so the first response finds an adapter to
        // fill.
        presenter.setupRecyclerView(recyclerView);
        presenter.refresh(false);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);

        setupMarkView();
    }

    @Override
    protected void initView() {
        noContentLayout = findViewById(OperativeRecordResources.IdResources.no_content_layout);
        noticeText = (TextView) findViewById(OperativeRecordResources.IdResources.notice_text);
        recyclerView = (RecyclerView) findViewById(OperativeRecordResources.IdResources.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(OperativeRecordResources.IdResources.swipeToLoadLayout);
        dateText = (TextView) findViewById(OperativeRecordResources.IdResources.tv_current_date);
        dateLayout = (LinearLayout) findViewById(OperativeRecordResources.IdResources.ll_current_date);
        markView = findViewById(OperativeRecordResources.IdResources.mark_view);
    }

    @Override
    protected void initData() {
        // These handlers call presenter without a null check, so initListener must have created it
        // before any tap.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openConditionPanel switches only when no panel is visible, so taps while a panel
                // is showing do nothing.
                presenter.openConditionPanel();
            }
        });

        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openDatePanel();
            }
        });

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
    public void onMessage(String message) {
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // markHelper exists only once initListener has run, hence the null check.
        if (markHelper != null) markHelper.recycle();
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) presenter.loadMore();
    }

    @Override
    public void onRefresh() {
        if (presenter != null) presenter.reload(false);
    }

    @Override
    public void finishRefresh() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void finishLoadMore() {
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public void disableLoadMore() {
        // The presenter turns load-more off after a short page, and refresh turns it back on.
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void enableLoadMore() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void setDateRange(String s) {
        // Ignores empty strings and any call made before initView has found dateText.
        if (dateText != null && !TextUtils.isEmpty(s)) dateText.setText(s);
    }

    @Override
    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleOperationFragment(MsgEvent event) {
        if (event == null) return;
        // Type 98 switches the condition panel and applies the conditions carried by the event.
        // Type 97 switches it and clears the room and status filters, and type 99 only switches
        // it.
        if (event.getMsgType() == 98) {
            if (presenter != null) {
                presenter.toggleConditionPanel();
                presenter.onConditionChanged(event);
            }
            return;
        }

        if (event.getMsgType() == 97) {
            if (presenter != null) {
                presenter.toggleConditionPanel();
                presenter.refreshAll();
            }
            return;
        }

        if (event.getMsgType() == 99) {
           if (presenter!=null) presenter.toggleConditionPanel();
            return;
        }

        // Type 2069 only switches the date panel, and type 2070 switches it and applies the
        // event's dates. Any other type is ignored.
        if (event.getMsgType() == 2069) {
            if (presenter != null) presenter.toggleDatePanel();
            return;
        }

        if (event.getMsgType() == 2070) {
            if (presenter != null) {
                presenter.toggleDatePanel();
                presenter.onDateChanged(event);
            }
            return;
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes a shown panel first; the activity itself goes back only when the presenter
        // exists and closeShownPanel returns false.
        if (presenter != null && !presenter.closeShownPanel()) super.onBackPressed();
    }

}
