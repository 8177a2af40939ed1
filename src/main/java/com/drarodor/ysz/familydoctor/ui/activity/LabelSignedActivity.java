/*
 * Lists signed records in a pull-to-refresh, load-more layout, with the loading itself delegated
 * to a LabelSignedPresenter. The activity is the presenter's view: it hands over its launch intent
 * and RecyclerView, and in return the presenter calls back to set the title, show or hide the wait
 * dialog, switch between list and message, stop refresh and load-more indicators, enable or
 * disable paging, and swap the filter icon. Swipe gestures and taps on the title bar's right icon
 * are forwarded straight to the presenter. When opened from the search screen's count tap, the
 * intent carries masterName, masterIdCard and, only in one case, fromWhere.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.LabelSignedPresenter;
import com.drarodor.ysz.familydoctor.presenter.ListPresenter;
import com.drarodor.ysz.familydoctor.ui.contract.SearchDeadRecordView;

@Route("familydoctor://LabelSignedActivity")
public class LabelSignedActivity extends BaseActivity implements SwipeLoadMoreListener, SwipeRefreshListener,SearchDeadRecordView {

    private RecyclerView recyclerView;
    /**
     * Declared as the ListPresenter interface, so only the methods that interface declares are
     * called on it here.
     */
    private ListPresenter presenter;
    private TextView noticeText;
    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;

    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_label_signed);
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        // The presenter is set up in this order: title, bind recyclerView, reload, abnormal
        // toggle. After that, load-more starts disabled until enableLoadMore enables it.
        presenter = new LabelSignedPresenter(this,this);
        presenter.showTitle();
        presenter.initRecyclerView(recyclerView);
        presenter.reload();
        presenter.setupAbnormalToggle();
        disableLoadMore();
    }

    @Override
    protected void initView() {
        // The list id is swipe_target, the id this layout's swipe view is bound to.
        recyclerView=(RecyclerView)findViewById(AppResource.IdRes.swipe_target);
        noticeText=(TextView)findViewById(AppResource.IdRes.notice_text);
        swipeLayout=(SwipeToLoadLayout)findViewById(AppResource.IdRes.swipeToLoadLayout);
        noContentLayout=findViewById(AppResource.IdRes.no_content_layout);

    }

    @Override
    protected void initData() {
        //设置SwipeToLoadLayout的onRefresh监听器
        swipeLayout.setOnRefreshListener(this);
        //设置SwipeToLoadLayout的onLoad监听器
        swipeLayout.setOnLoadMoreListener(this);

        // rightImageView is not declared in this class. A tap on it only asks the presenter to
        // flip the abnormal filter; the presenter decides which icon to show afterwards.
        rightImageView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                presenter.toggleAbnormal();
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

    /**
     * Empty state: message shown, list hidden. onContentLoaded below is the inverse.
     */
    @Override
    public void onMessage(String s) {
       // Shows the message view and hides the list; onContentLoaded does the reverse.
       noContentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noticeText.setText(s);
    }

    @Override
    public void onContentLoaded() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only asks the presenter to reload; the spinner is stopped later, when
        // the presenter calls onRequestDone.
        presenter.refreshList();
    }

    @Override
    public void setPageTitle(String s) {
        setTitleBarText(s);
    }

    @Override
    public Intent getLaunchIntent() {
        //由路由中获取数据
        return getIntent();
    }

    @Override
    public void onRequestDone() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void setAbnormalToggleVisible(boolean on) {
        // The presenter decides whether the title bar's right icon, used as the abnormal filter
        // switch, is shown at all.
        if (on){
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The filter icon marks the abnormal-only list; showUnfilterIcon puts back the unfilter icon.
     */
    @Override
    public void showFilterIcon() {
        rightImageView.setImageResource(AppResource.MipmapRes.intensify_filter);
    }

    @Override
    public void showUnfilterIcon() {
        rightImageView.setImageResource(AppResource.MipmapRes.intensify_unfilter);
    }



    /**
     * Load-more is on only between enableLoadMore and disableLoadMore.
     */
    @Override
    public void enableLoadMore() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void disableLoadMore() {
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void stopLoadingMore() {
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
        // Paging is driven by the presenter; stopLoadingMore ends the indicator, and
        // disableLoadMore turns paging off when it reports no more pages.
        presenter.loadNextPage();
    }



}
