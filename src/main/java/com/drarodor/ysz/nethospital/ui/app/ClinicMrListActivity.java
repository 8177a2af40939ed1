/*
 * Lists medical records by handing the recycler to MedicalRecordPresenter, which loads, refreshes
 * and reports back through this activity's callbacks. Those callbacks toggle the wait dialog, swap
 * between content and a no-content message, and end the pull-to-refresh spinner. A pull gesture
 * calls presenter.refresh, and the title bar add icon routes to EditClinicMrActivity. The
 * presenter is also stored in the base class's releasable field.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nethospital.R;
import com.drarodor.ysz.nethospital.contract.MedicalRecordListView;
import com.drarodor.ysz.nethospital.presenter.MedicalRecordPresenter;
import com.drarodor.ysz.nethospital.ui.contract.PlainView;

@Route("nethos://ClinicMrListActivity")
public class ClinicMrListActivity extends BaseActivity implements SwipeRefreshListener, PlainView {
    //--数据刷新
    private MedicalRecordListView presenter;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View contentView;

    @Override
    protected void initIntent() {
        setContentView(R.layout.clinic_mr_list_activity);
        setStatusBarEnabled(true);

        //设置标题
        setTitleBarText("病历");
        setRightImageRes(R.drawable.common_title_right_add_icon);
    }

    @Override
    protected void initListener() {
        presenter = new MedicalRecordPresenter(this, this);
        releasable = presenter;
        // Relies on recyclerView having been looked up in initView; if it had not, the presenter
        // would receive null.
        presenter.setupRecycler(recyclerView);
        presenter.load();
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        contentView = findViewById(R.id.content_layout);
    }

    @Override
    protected void initData() {
        swipeLayout.setOnRefreshListener(this);
        // rightImageView shows the add icon set in initIntent.
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.startWithSlideIn("nethos://EditClinicMrActivity", ClinicMrListActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
     * A message hides the content layout and shows the no-content view with that text; onContentLoaded
     * reverses both.
     */
    @Override
    public void onMessage(String message) {
        contentView.setVisibility(View.GONE);
        showNoContent(true, message);
    }

    @Override
    public void onContentLoaded() {
        // Clears the no-content message before showing the content again, reversing onMessage.
        showNoContent(false, "");
        contentView.setVisibility(View.VISIBLE);
    }


    @Override
    public void stopRefresh() {
        // Guards against a call before the swipe layout has been looked up.
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Called by the swipe layout on a pull gesture; the presenter ends the spinner through
        // stopRefresh.
        presenter.refresh();
    }
}
