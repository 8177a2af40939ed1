/*
 * Shows a pull-to-refresh list whose loading and date choice are handed to a MedNurListPresenter,
 * which reports back through the view callbacks here. Those callbacks show or hide a wait dialog,
 * swap between the list and a notice layout, and stop the refresh spinner. The calls must come in
 * order: initIntent sets the layout, initView binds the views, initListener creates the presenter,
 * gives it the list and starts the first refresh, and initData wires the swipe listener and the
 * right-icon listener.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.contract.MedNurListContract;
import com.drarodor.ysz.nurse.presenter.MedNurListPresenter;
import com.drarodor.ysz.nurse.ui.view.FragmentHostView;

/**
 * 护理记录界面.
 */
@Route("nursebedcard://MedNurListActivity")
public class MedNurListActivity extends BaseActivity implements SwipeRefreshListener,FragmentHostView {

    /**
     * Created in initListener; the same object is also assigned to the inherited releasable field.
     */
    private MedNurListContract presenter;

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView noticeText;
    private View noContentLayout;

    @Override
    protected void initIntent(){
        setContentView(R2.LayoutRes.mednur_list_activity);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(true);
        setTitleBarText("护理记录");
        // This icon is the inherited rightImageView that initData makes open the presenter's date
        // dialog.
        setRightImageRes(R2.MipmapRes.med_nur_date_icon);
    }

  
    @Override protected void initListener() {
        // Relies on initView having already bound recyclerView, because setupList receives it
        // next.
        presenter = new MedNurListPresenter(this, this);
        releasable = presenter;
        presenter.setupList(recyclerView);
        presenter.refresh();
    }

    @Override public void initView(){
        swipeLayout = (SwipeToLoadLayout) findViewById(R2.IdRes.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R2.IdRes.swipe_target);
        noContentLayout = findViewById(R2.IdRes.no_content_layout);
        noticeText = (TextView) findViewById(R2.IdRes.notice_text);

    }


    @Override public void initData() {
        swipeLayout.setOnRefreshListener(this);

        // Clicking it needs the presenter, which exists only once initListener has run.
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // 右上角图标：选择护理记录日期
                presenter.showDateDialog();
            }
        });

    }

    @Override public void onLoading() {
        showWaitDialog();
    }

    @Override public void onComplete() {
        hideWaitDialog();
    }

// 加载数据出错，没有更多内容
    @Override public void onMessage(String errorMessage) {
        // On an error or empty result the list is hidden and the notice layout shows the message.
        // onContentLoaded reverses both.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(errorMessage);


    }

    @Override public void onContentLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * Stops the pull-to-refresh spinner that the swipe gesture started.
     */
    @Override public void onRequestDone() {
        swipeLayout.setRefreshing(false);
    }

    /**
     * A pull-down calls loadData, while the first load in initListener goes through refresh
     * instead.
     */
    @Override public void onRefresh() {
        presenter.loadData();
    }
    /**
     * Gives the presenter's side access to this activity's support fragment manager through the
     * FragmentHostView interface.
     */
    @Override public  FragmentManager getSupportManager(){
       return   getSupportFragmentManager();
    }
}
