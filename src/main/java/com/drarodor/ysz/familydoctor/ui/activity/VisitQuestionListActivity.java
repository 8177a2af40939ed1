/*
 * Shows the list of follow-up forms to choose from, loaded by VisitQuestionPresenterImpl with this
 * activity as its IntentView. initIntent sets the layout, initView looks up the views,
 * initListener creates the presenter and loads the forms, and initData wires pull-to-refresh and
 * the title bar's right-hand text. A refresh reloads the same list. Tapping the right-hand text
 * lets the presenter open the history screen. The presenter shows either the list or a notice, and
 * stops the spinner through onRequestDone.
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
import com.drarodor.ysz.familydoctor.presenter.VisitQuestionPresenterImpl;
import com.drarodor.ysz.familydoctor.ui.contract.IntentView;

@Route("familydoctor://VisitQuestionListActivity")
public class VisitQuestionListActivity extends BaseActivity implements SwipeRefreshListener, IntentView {

    private View emptyView;
    private RecyclerView recyclerView;
    private TextView noticeText;
    private SwipeToLoadLayout swipeLayout;
    private VisitQuestionPresenterImpl presenter;

    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_visit_question);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(true);
    }

    @Override
    protected void initListener() {
        setTitleBarText("选择随访表");
        // Shows the title bar's right-hand label; its click handler is set in initData.
        setRightText("历史");
        // releasable is inherited from BaseActivity; the same object is kept here under its
        // concrete type.
        releasable = new VisitQuestionPresenterImpl(this, this);
        presenter = (VisitQuestionPresenterImpl) releasable;
        // Relies on initView having run first; otherwise recyclerView is still null here.
        presenter.bindRecyclerView(recyclerView);
        presenter.loadQuestions();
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
        swipeLayout.setOnRefreshListener(this);
        // rightTextView is inherited from BaseActivity; the tap hands navigation to the presenter.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openHistory();
            }
        });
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
        // Stops the pull-to-refresh spinner; the wait dialog is handled by onComplete.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the same request as the first load.
        presenter.loadQuestions();
    }
}
