package com.drarodor.ysz.home.ui.app;

import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.listener.AppBarStateChangeListener;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.widget.HomeSwipeToloadLayout;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeFunctionAdapter;
import com.drarodor.ysz.home.presenter.CardListPresenter;
import com.drarodor.ysz.home.presenter.CardListView;
import com.drarodor.ysz.home.ui.callback.UrlOpenListener;
import com.drarodor.ysz.notice.crisis.CrisisNoticeDispatcher;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "home://HomeFragment")
public class HomeFragment extends BaseFragment implements SwipeRefreshListener, UrlOpenListener {
    private CardListView homePresenter;
    private HomeSwipeToloadLayout swipeLayout;
    private LinearLayoutManager listLayoutManager;
    // 视图控件
    private RecyclerView functionRecycler;
    private RecyclerView listRecycler;
    private TextView titleText;
    private EditText searchEdit;
    private ImageView noticeImage;
    private ImageView swipeImage;
    private AppBarLayout appBarLayout;
    private FrameLayout noticeLayout;
    // 适配器
    private HomeFunctionAdapter functionAdapter;
    // 未读消息角标
    private Badge badge;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView() {
        // 应用列表
        functionRecycler = (RecyclerView) findView(R.id.home_funcation_recyclerview);
        noticeImage = (ImageView) findView(R.id.notice_image);
        // 卡片列表
        listRecycler = (RecyclerView) findView(R.id.swipe_target);
        swipeLayout = (HomeSwipeToloadLayout) findView(R.id.swipeToLoadLayout);
        appBarLayout = (AppBarLayout) findView(R.id.home_appbar_layout);
        swipeImage = (ImageView) findView(R.id.swipe_image);
        noticeLayout = (FrameLayout) findView(R.id.notice_layout);
        searchEdit = (EditText) findView(R.id.search_edit);
        titleText = (TextView) findView(R.id.title_text);
    }

    @Override
    public void initData() {
        init();
        // 初始化应用列表控件
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        functionRecycler.setLayoutManager(manager);
        functionAdapter = new HomeFunctionAdapter(context, this);
        functionAdapter.registerBus();
        functionRecycler.setAdapter(functionAdapter);

        // 初始化卡片列表控件
        listLayoutManager = new LinearLayoutManager(context);
        homePresenter = new CardListPresenter(this, context);
        presenter = homePresenter;
        homePresenter.setupCardList(listRecycler, listLayoutManager);
        // 禁用加载更多
        swipeLayout.setLoadMoreEnabled(false);

        EventBus.getDefault().register(this);
        showUnconfirmedBadge(CrisisNoticeDispatcher.getInstance().countUnconfirmed());
    }

    @Override
    public void initListener() {
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homePresenter.openHistoryCrisis();
            }
        });
        // 下拉刷新
        swipeLayout.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout layout, AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    // 滑动监听 展开
                    swipeLayout.setCanScroll(true);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    // 滑动监听 收起
                    swipeLayout.setCanScroll(false);
                }
            }
        });
        listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && listLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    // 当列表滚动到第一个条目时展开AppBarLayout
                    appBarLayout.setExpanded(true, true);
                }
            }
        });
        swipeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homePresenter.openSwipeScan();
            }
        });
        // 患者查询
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开患者查询页面
                navigateTo("hospitalizedpatient://PatientSearchActivity");
            }
        });
    }

    private void showUnconfirmedBadge(int count) {
        if (badge == null) {
            badge = new QBadgeView(context)
                    .bindTarget(noticeLayout)
                    .setBadgeNumber(count)
                    .setBadgeTextSize(10.0F, true)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(4.0F, true)
                    .setShowShadow(false);
        } else {
            badge.setBadgeNumber(count);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageHandle(final MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        if (msgEvent.getMsgType() == MsgEvent.UnreadCrisis) {
            LogUtils.logDebug(msgEvent.getMsg());
            showUnconfirmedBadge(JsonUtils2.parseObject(msgEvent.getMsg()).getInteger("unConfirm").intValue());
        }
    }

    /**
     * 通过路由打开页面
     *
     * @param url 页面地址
     */
    @Override
    public void openUrl(String url) {
        navigateTo(url);
    }

    public void init() {
        // 更新首页标题
        String hospitalName = PrefsHelper.getString("hospitalName" + PrefsHelper.getString("hospitalId"));
        titleText.setText(hospitalName);
        titleText.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        final Handler handler = new Handler();
        homePresenter.refreshCards();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (functionAdapter != null)
            functionAdapter.unregisterBus();
        if (homePresenter != null) {
            homePresenter.unregisterCards();
            homePresenter.unregisterEvents();
        }
    }
}
