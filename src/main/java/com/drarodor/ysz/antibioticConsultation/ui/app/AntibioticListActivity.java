/*
 * Hosts the antibiotic consultation list. The presenter attaches its adapter to the RecyclerView
 * and loads the data, then reports back through the ResultCallback methods, which toggle between
 * the list and a notice view. Pull-to-refresh and every resume after the first call
 * presenter.reload, so coming back from the detail page refreshes the list.
 */
package com.drarodor.ysz.antibioticConsultation.ui.app;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.antibioticConsultation.R;
import com.drarodor.ysz.antibioticConsultation.presenter.AntibioticListPresenter;
import com.drarodor.ysz.antibioticConsultation.ui.a.AntibioticListView;

/**
 * 描述： 抗生素会诊列表
 */

@Route("antibioticConsultation://AntibioticListActivity")
public class AntibioticListActivity extends BaseActivity implements SwipeRefreshListener, AntibioticListView {
    // ui控件 =========================================================================================
    private RecyclerView recyclerView;
    private View noContentView;
    private TextView noticeText;
    private SwipeToLoadLayout swipeLayout;

    // mvp presenter 接口
    private com.drarodor.ysz.antibioticConsultation.presenter.AntibioticListView presenter;

    // 参数 =========================================================================================
    // onResume 次数，首次 onResume 不刷新
    private int resumeCount = 0;

// =========================================================================================
//  2、初始化界面 ====================================================================================
// =========================================================================================

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_antibiotics);

        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);

        String headTitle = "抗生素会诊";
        // A non-empty "title" extra replaces the default heading; a null or empty one keeps it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            headTitle = getIntent().getStringExtra("title");
        }
        setTitleBarText(headTitle);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates: a new intent changes neither the title nor the list.
        super.onNewIntent(intent);
    }

    @Override
    protected void initListener() {
        // The presenter gets this activity for both arguments and reports back through the
        // callback methods below. It is also stored in the inherited releasable field.
        presenter = new AntibioticListPresenter(this, this);
        releasable = presenter;

        // 设置 recyclerView 和 adapter
        presenter.setupRecyclerView(recyclerView);

        // 加载列表
        presenter.loadList();
    }

    @Override
    protected void initView() {
        noContentView = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void initData() {
        // 设置刷新回调监听
        swipeLayout.setOnRefreshListener(this);
    }

    // 1. 实现加载状态监听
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
        recyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.VISIBLE);
        noticeText.setText(msg);
    }

    @Override
    public void onRefreshFinished() {
        // Stops the spinner started by the pull gesture. The wait dialog is hidden separately by
        // onComplete.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onContentLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
    }

    /**
     * 刷新列表
     */
    @Override
    public void onRefresh() {
        // The guard skips the reload if the gesture arrives before initListener has created the
        // presenter.
        if (presenter != null) {
            // 重新刷新列表数据
            presenter.reload();
        }
    }

    /**
     * 页面生命周期回调，刷新列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume directly follows the initial loadList, so only later ones reload. A
        // resumeCount of 1 skips; 2 and above reload, for example on coming back from
        // AntibioticDetailsActivity.
        resumeCount++;
        if (presenter != null && resumeCount != 1) {
            presenter.reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
