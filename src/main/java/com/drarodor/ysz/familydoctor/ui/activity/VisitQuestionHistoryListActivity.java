/*
 * Lists the past follow-up forms for the person whose idCard arrives as an intent extra, using
 * HistoryQuestionPresenterImpl with this activity as its IntentView. BaseActivity's hooks split
 * the setup: initIntent sets the layout, initView looks up the views, initListener creates the
 * presenter and starts the first load, and initData wires pull-to-refresh. A refresh repeats
 * loadHistory with the same idCard. The presenter then shows the list or a notice, and ends the
 * spinner through onRequestDone.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.HistoryQuestionPresenterImpl;
import com.drarodor.ysz.familydoctor.ui.contract.IntentView;

@Route("familydoctor://VisitQuestionHistoryListActivity")
public class VisitQuestionHistoryListActivity extends BaseActivity implements SwipeRefreshListener, IntentView {
    private View emptyView;
    private RecyclerView recyclerView;
    private TextView noticeText;
    private SwipeToLoadLayout swipeLayout;
    private HistoryQuestionPresenterImpl presenter;
    /**
     * Read once from the intent; if the extra is absent it stays null and is still passed to
     * loadHistory.
     */
    private String idCard;

    @Override
    protected void initIntent() {
        // Sets the layout that initView looks its views up in.
        setContentView(AppResource.LayoutRes.activity_visit_question);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(true);
    }

    @Override
    protected void initListener() {
        setTitleBarText("历史随访表");
        idCard = getIntent().getStringExtra("idCard");
        // releasable is inherited from BaseActivity; the same object is kept here under its
        // concrete type for direct calls.
        releasable = new HistoryQuestionPresenterImpl(this,this);
        presenter = (HistoryQuestionPresenterImpl) releasable;
        // Relies on initView having run first; otherwise recyclerView is still null here.
        presenter.bindRecyclerView(recyclerView);
        presenter.loadHistory(idCard);
    }

    @Override
    protected void initView() {
        emptyView = findViewById(AppResource.IdRes.no_content_layout);
        recyclerView = (RecyclerView) findViewById(AppResource.IdRes.swipe_target);
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);
        swipeLayout = (SwipeToLoadLayout) findViewById(AppResource.IdRes.swipeToLoadLayout);
    }

    @Override
    protected void initData() {
        // Only a refresh listener is set; no load-more listener is set here.
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        // Pairs with onLoading around each presenter request.
        hideWaitDialog();

    }

    @Override
    public void onMessage(String msg) {
        // Hides the list and shows msg in the empty view; onContentLoaded reverses this.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noticeText.setText(msg);
    }

    @Override
    public void onContentLoaded() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestDone() {
        // Stops the pull-to-refresh spinner; the wait dialog is closed separately by onComplete.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        presenter.loadHistory(idCard);
    }
}
