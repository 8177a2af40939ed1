/*
 * Shows the health education list with pull-to-refresh and an in-page download panel, and hands
 * all loading and download work to HealthEducationPresenterImpl. Setup runs through BaseActivity's
 * init hooks: views are bound in initView, the presenter is created and loads the list in
 * initListener, and initData wires the cancel button, the refresh listener and a delayed resume.
 * The presenter reports back through the HealthEducationView callbacks. These switch between the
 * content and empty layouts, show or hide the download panel and fill in file name, size, progress
 * and speed. Back closes the download panel first when it is visible.
 */
package com.drarodor.ysz.healtheducation.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.healtheducation.R;
import com.drarodor.ysz.healtheducation.presenter.HealthEducationPresenter;
import com.drarodor.ysz.healtheducation.presenter.HealthEducationPresenterImpl;
import com.drarodor.ysz.healtheducation.ui.view.HealthEducationView;

@Route("healtheducation://HealthEducationsActivity")
public class HealthEducationsActivity extends BaseActivity implements SwipeRefreshListener, HealthEducationView {

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private HealthEducationPresenter presenter;
    private View downloadView;
    private View noContentLayout;
    private View contentLayout;
    private TextView noticeText, fileNameText, sizeText, cancelText, processText, speedText, clearNoticeText;
    private ProgressBar fileProgressBar;

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_health_educations);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        // Uses the "title" intent extra as the title, or the fixed default when the extra is
        // missing or empty.
        setTitleBarText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "健康宣教" : getIntent().getStringExtra("title"));
    }

    @Override
    protected void initListener() {
        releasable = new HealthEducationPresenterImpl(this, this);
        // releasable keeps the presenter for the base class; this typed field refers to the
        // same object.
        presenter = (HealthEducationPresenterImpl) releasable;
        // Relies on initView having already bound recyclerView; otherwise null is passed to the
        // presenter.
        presenter.setupRecycler(recyclerView);
        // The first load starts as soon as the presenter exists; later loads come from onRefresh.
        presenter.loadList();
    }

    @Override
    protected void initView() {
        noContentLayout = findViewById(R.id.no_content_layout);
        downloadView = findViewById(R.id.download_view);
        contentLayout = findViewById(R.id.content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        // 绑定下载视图控件
        fileNameText = (TextView) findViewById(R.id.file_name_text);
        sizeText = (TextView) findViewById(R.id.size_text);
        speedText = (TextView) findViewById(R.id.speed_text);
        clearNoticeText = (TextView) findViewById(R.id.clear_notice_text);
        processText = (TextView) findViewById(R.id.process_text);
        cancelText = (TextView) findViewById(R.id.cancel_text);
        fileProgressBar = (ProgressBar) findViewById(R.id.file_processbar);

    }

    @Override
    protected void initData() {
        // 关闭下载视图
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 退出下载
                hideDownloadPanel();
                // 执行下载任务中的取消方法
                if (presenter != null) {
                    // Hiding the panel and pausing are separate steps, so the download is paused
                    // even though the panel is already gone.
                    presenter.pause();
                }
            }
        });
        // Pull-to-refresh calls onRefresh on this activity, which reloads the whole list.
        swipeLayout.setOnRefreshListener(this);
        // 延迟1秒后恢复下载任务
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    // Runs about 1000 ms after initData on the swipe layout's handler; the null
                    // check covers the case where no presenter is set by then.
                    presenter.resume();
                }
            }
        }, 1000);

    }

    @Override
    public void onRefresh() {
        // Reloads the full list. The swipe spinner is stopped only when the presenter calls
        // hideLoading.
        presenter.loadList();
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
    public void onMessage(String string) {
        // Switches to the empty-state layout showing the given text; onContentLoaded switches back to the
        // content layout.
        clearNoticeText.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(string);
    }

    @Override
    public void onContentLoaded() {
        // Restores the clear-notice text that onMessage hid, so it is visible only while content
        // is shown.
        clearNoticeText.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Only stops the swipe-to-refresh spinner; the wait dialog is closed separately by
        // onComplete.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showDownloadPanel() {
        // Because onDestroy nulls downloadView, a late presenter callback after destroy does
        // nothing here instead of failing.
        if (downloadView != null) {
            downloadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideDownloadPanel() {
        if (downloadView != null) {
            downloadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFileName(String error) {
        // Null text is ignored and the previous file name stays. The same rule holds for the size,
        // progress and speed setters below.
        if (error != null && fileNameText != null) {
            fileNameText.setText(error);
        }
    }

    @Override
    public void showFileSize(String message) {
        if (message != null && sizeText != null) {
            sizeText.setText(message);
        }
    }

    @Override
    public void showProgressText(String message) {
        if (message != null && processText != null) {
            processText.setText(message);
        }
    }

    @Override
    public void showSpeed(String message) {
        if (message != null && speedText != null) {
            speedText.setText(message);
        }
    }

    @Override
    public ProgressBar getProgressBar() {
        // Returns the bar itself, so the caller sets progress directly rather than through a text
        // callback.
        return fileProgressBar;
    }

    @Override
    public void askPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        // Permission requests are handed to BaseActivity's requestPermissions with the same callback.
        requestPermissions(permissions, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the null checks in the panel methods and onBackPressed
        // stop any later use of the view.
        downloadView = null;
    }

    @Override
    public void onBackPressed() {
        // 下载视图可见时，返回键只隐藏下载视图而不关闭界面
        if (downloadView != null && downloadView.getVisibility() == View.VISIBLE) {
            hideDownloadPanel();
        } else {
            super.onBackPressed();
        }
    }
}
