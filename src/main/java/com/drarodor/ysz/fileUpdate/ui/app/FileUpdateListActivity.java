/*
 * Hosts the uploaded-file list and hands every action to FileUpdatePresenter2. The presenter is
 * created in initListener, given the RecyclerView, and then drives the screen through the
 * FileUpdateListView callbacks. The first load and pull-to-refresh both call loadFiles, and the
 * title-bar add icon opens the presenter's picker. Camera and gallery results come back through
 * onActivityResult to the presenter. The activity also gives the presenter intent launching,
 * permission requests, the content resolver and the package manager.
 */
package com.drarodor.ysz.fileUpdate.ui.app;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.presenter.FileUpdateContract;
import com.drarodor.ysz.fileUpdate.presenter.FileUpdatePresenter2;
import com.drarodor.ysz.fileUpdate.ui.view.FileUpdateListView;

/**
 * 文档上传：某次就诊已上传的病历文档列表。页面参数 patientId、visitNo、visitType、patientName、
 * doctorId、doctorName；标题栏右侧的加号打开拍照/相册菜单，下拉刷新，点一行查看，本人上传的可删除。
 */
@Route("fileUpdate://FileUpdateListActivity")
public class FileUpdateListActivity extends BaseActivity implements FileUpdateListView, SwipeRefreshListener {

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView noticeText;

    private FileUpdateContract presenter;

    @Override
    protected void initIntent() {
        // The layout is set here, before initView looks up its views.
        setContentView(FileUpdateResources.Layout2.activity_file_update_list);
        setStatusBarEnabled(true);
        setRightImageRes(FileUpdateResources.Drawable2.common_title_right_add_icon);
    }

    @Override
    protected void initView() {
        swipeLayout = (SwipeToLoadLayout) findViewById(FileUpdateResources.Id.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(FileUpdateResources.Id.swipe_target);
        emptyView = findViewById(FileUpdateResources.Id.no_content_layout);
        noticeText = (TextView) findViewById(FileUpdateResources.Id.notice_text);
    }

    @Override
    protected void initListener() {
        // The presenter only exists from this point on, so initData, onRefresh, onActivityResult
        // and the click handler need initListener to have run first.
        presenter = new FileUpdatePresenter2(this, this);
        // The presenter is also put in the releasable field inherited from BaseActivity, so the
        // base class holds it as a Releasable.
        releasable = presenter;
        presenter.setupList(recyclerView);
        presenter.updateTitle();
        swipeLayout.setOnRefreshListener(this);
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showPicker();
            }
        });
    }

    @Override
    protected void initData() {
        // Permissions are requested before the first load, and both calls start here; later
        // reloads come through onRefresh.
        presenter.requestPermissions();
        presenter.loadFiles();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without filtering, and the presenter gets the request code to
        // tell them apart.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        presenter.loadFiles();
    }

    @Override
    public void onLoading() {
        // A blocking wait dialog marks the presenter's work. It is separate from the
        // pull-to-refresh spinner, which finishRefresh stops.
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void finishRefresh() {
        // swipeLayout is null until initView has run, so a call that arrives before then does
        // nothing.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    /** The message replaces the list; onContentLoaded shows the list again. */
    @Override
    public void onMessage(String message) {
        // Hiding the whole SwipeToLoadLayout, not just the list, also removes the pull-to-refresh
        // gesture while the notice is shown.
        swipeLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // A null or empty message leaves the previous notice text in place.
        if (!TextUtils.isEmpty(message)) {
            noticeText.setText(message);
        }
    }

    @Override
    public void onContentLoaded() {
        swipeLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestPermissions(permissions, callback);
    }

    @Override
    public ContentResolver provideContentResolver() {
        return getContentResolver();
    }

    @Override
    public PackageManager providePackageManager() {
        return getPackageManager();
    }
}
