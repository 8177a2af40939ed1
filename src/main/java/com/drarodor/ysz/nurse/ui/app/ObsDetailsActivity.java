/*
 * Shows a pull-to-refresh list backed by an ObsRecordPresenter, which gets the RecyclerView, does
 * the first refresh and reports back through the view callbacks. Through showTitle the presenter's
 * side can set the title bar text, which initIntent leaves unset. onMessage and onContentLoaded
 * swap the list with a notice layout.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.contract.PatientListContract;
import com.drarodor.ysz.nurse.presenter.ObsRecordPresenter;
import com.drarodor.ysz.nurse.ui.view.TitleIntentView;

@Route("nursebedcard://ObsDetailsActivity")
public class ObsDetailsActivity extends BaseActivity implements SwipeRefreshListener,TitleIntentView {
    // 产科文档详情界面
    private PatientListContract presenter;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView noticeText;
    private View noContentLayout;


  /**
   * Sets the layout and shows the title bar, but no title text; that comes only through showTitle.
   */
  @Override protected void initIntent(){
        setContentView(R2.LayoutRes.obs_details_activity);
        setStatusBarEnabled(true);
    setTitleLayoutVisible(true);
    }

    /**
     * Expects initView to have bound recyclerView before setupList receives it.
     */
    @Override protected void initListener() {
        presenter = new ObsRecordPresenter(this, this);
        // The same object is also assigned to the inherited releasable field.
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
        // swipeLayout must already be bound by initView.
        swipeLayout.setOnRefreshListener(this);

    }

    @Override public void onLoading() {
        showWaitDialog();
    }

    @Override public void onComplete() {
        hideWaitDialog();
    }

// 加载数据出错，没有更多内容
    @Override public void onMessage(String errorMessage) {
        // Hides the list and shows the notice with the message. onContentLoaded restores the list.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        // A null message gives empty notice text, because TextView shows null as empty.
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
     * A pull-down calls loadNextPage; refresh is called only for the first load in initListener.
     */
    @Override public void onRefresh() {
        presenter.loadNextPage();
    }
    @Override public void showTitle(String title){
        // A null title leaves the current title bar text as it is.
        if(title != null){
            setTitleBarText(title);
        }
    }
}
