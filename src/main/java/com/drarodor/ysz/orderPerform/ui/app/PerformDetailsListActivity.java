/*
 * Detail screen for order execution: a pull-to-refresh list whose data and title come from a
 * PerformDetailPresenterImpl built with this activity as context and as PerformDetailsView.
 * initIntent inflates the layout and turns on the title bar, and initView looks up the views.
 * initData wires only the refresh listener, so this screen has no load-more paging. The presenter
 * calls back to swap between the list and the empty notice, stop the refresh spinner, show the
 * wait dialog and set the title.
 */
package com.drarodor.ysz.orderPerform.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.bloodglucose.R;
import com.drarodor.ysz.orderPerform.presenter.PerformDetailPresenter;
import com.drarodor.ysz.orderPerform.presenter.PerformDetailPresenterImpl;
import com.drarodor.ysz.orderPerform.ui.view.PerformDetailsView;

@Route("orderPerform://PerformDetailsListActivity")
public class PerformDetailsListActivity extends BaseActivity implements SwipeRefreshListener, PerformDetailsView {


    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView noticeText;


    private PerformDetailPresenter presenter;

    @Override
    protected void initIntent() {
        setContentView(R.layout.order_perform_details_activity);
        // The title bar is kept visible because showDetailsTitle writes into it.
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {

        // Needs the views from initView. The recycler view is attached before start() so the
        // first load has a target.
        presenter = new PerformDetailPresenterImpl(this, this);
        // Handed to releasable so onDestroy releases its requests.
        releasable = presenter;
        presenter.setRecyclerView(recyclerView);
        presenter.start();
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        emptyView = findViewById(R.id.no_content_layout);
        noticeText = ((TextView) findViewById(R.id.notice_text));
    }

    @Override
    protected void initData() {
        // Only refresh is registered, because this class does not implement the load-more
        // listener.
        swipeLayout.setOnRefreshListener(this);
    }


    @Override
    public void onMessage(String msg) {
        // Swaps the list for the empty layout. The notice text changes only when msg is non-empty.
        swipeLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg)) {
            noticeText.setText(msg);
        }
    }

    @Override
    public void onContentLoaded() {
        swipeLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void finishRefresh() {
        // Checked for null so that a refresh callback arriving before initView does nothing.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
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
    public void onRefresh() {
        // A pull-down only asks the presenter to reload. finishRefresh then stops the spinner.
        presenter.refresh();
    }

    @Override
    public void showDetailsTitle(String title) {
        // A null or empty title falls back to the fixed default title.
        if (!TextUtils.isEmpty(title)) {
            setTitleBarText(title);
        } else {
            setTitleBarText("\u6267\u884c\u8ba1\u5212");
        }
    }

}
