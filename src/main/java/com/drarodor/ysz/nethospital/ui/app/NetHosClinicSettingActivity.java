/*
 * Shows the doctor's consultation categories in a pull-to-refresh list under a fixed title. A
 * RegisterCategoryPresenter does the loading: it is created in initListener, given the list, and
 * asked at once to load categories for the doctor id it supplies. A pull runs the same load again.
 * The presenter reports back through the view callbacks here, which toggle the wait dialog, swap
 * the content for a message view, stop the refresh spinner and set the window alpha.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.contract.RegisterCategoryView;
import com.drarodor.ysz.nethospital.presenter.RegisterCategoryPresenter;
import com.drarodor.ysz.nethospital.ui.contract.ContentScaleView;

@Route("nethos://NetHosClinicSettingActivity")
public class NetHosClinicSettingActivity extends BaseActivity implements SwipeRefreshListener, ContentScaleView {
    private RecyclerView recyclerView;
    private SwipeToLoadLayout refreshLayout;
    private View contentView;
    /**
     * Also stored in the base class's releasable field.
     */
    private RegisterCategoryView presenter;

    @Override
    protected void initIntent() {
        setContentView(NetHospitalResources.Layout2.clinic_setting_activity);
        setStatusBarEnabled(true);
        setTitleBarText("接诊设置");
    }

    @Override
    protected void initListener() {
        presenter = new RegisterCategoryPresenter(this, this);
        releasable = presenter;
        // recyclerView must already be bound by initView at this point, and categories start
        // loading at once.
        presenter.setupList(recyclerView);
        String id = presenter.getDocId();
        presenter.loadCategories(id);
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(NetHospitalResources.Id.swipe_target);
        refreshLayout = (SwipeToLoadLayout) findViewById(NetHospitalResources.Id.swipeToLoadLayout);
        contentView = findViewById(NetHospitalResources.Id.content_layout);
    }

    @Override
    protected void initData() {
        // This activity receives the pull gesture and forwards it to the presenter in onRefresh.
        refreshLayout.setOnRefreshListener(this);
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
     * Hides the content and shows the message in the no-content view; onContentLoaded reverses
     * this.
     */
    @Override
    public void onMessage(String message) {
        contentView.setVisibility(View.GONE);
        showNoContent(true, message);
    }

    @Override
    public void onContentLoaded() {
        showNoContent(false, "");
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers a call that arrives before initView has bound the layout.
     */
    @Override
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    /**
     * Window-wide alpha runs from 0 (transparent) to 1 (opaque). It takes effect by writing the
     * modified attributes back to the window.
     */
    @Override
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * A pull reloads with the doctor id the presenter supplies, the same call used at startup.
     */
    @Override
    public void onRefresh() {
        presenter.loadCategories(presenter.getDocId());
    }
}
