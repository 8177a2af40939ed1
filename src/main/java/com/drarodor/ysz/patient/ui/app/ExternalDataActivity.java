/*
 * Shows the list of files kept with a patient as a swipeable list, and leaves loading, permission
 * prompts, swipe menus, deletion, opening and adding files to ExternalFilePresenter2. The
 * presenter reports back through the IntentTextView callbacks: onLoading/onComplete drive the wait
 * dialog, onMessage/onContentLoaded switch between the list and the empty layout, setSubtitleText
 * drives the unuploaded notice, and stopRefreshing ends the pull spinner. The list reloads on
 * pull-to-refresh, on a new intent and on an upload-success EventBus event. The unuploaded check
 * runs on every resume and on that same event. Pending requests are cancelled when the loading
 * dialog is dismissed or Back is pressed.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.ExternalFilePresenter2;
import com.drarodor.ysz.patient.ui.view.IntentTextView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <b>描述：</b>
 * <br>外带数据页面
 */
@Route("hospitalizedpatient://ExternalDataActivity")
public class ExternalDataActivity extends BaseActivity implements
        SwipeRefreshListener, IntentTextView {

    /**
     * Only logs. The layout and setup are done in initIntent, initView, initListener and
     * initData. initListener and initData use views found in initView, so they must run after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logDebug("ExternalDataActivity onCreate");
    }

    /**
     * Visible while content is shown; onMessage hides it in favour of noContentLayout.
     */
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    /**
     * Null until initListener runs, which is why the lifecycle and event callbacks check it first.
     */
    private ExternalFilePresenter2 presenter;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Empty-state layout. It is also the view that posts the delayed permission request.
     */
    private View noContentLayout;
    private TextView noticeText;
    /**
     * Hidden when setSubtitleText gets null or empty text. Tapping it opens the add-file flow.
     */
    private TextView unuploadNoticeText;

    @Override
    protected void initIntent() {
        // The layout must be set here, before initView looks up views, or every findViewById
        // there returns null.
        setContentView(PatientResources.LayoutRes.activity_external_data);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setRightImageRes(PatientResources.Drawable2.add_external_icon);
        showFloatingButton();
    }

    /**
     * 启动模式为 singleTop 或者 singleTask 的 Activity 第二次被启动的时候, 不会走它的生命周期
     * 这个方法就是用来处理跳转意图的
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls return this one and not
        // the launch intent.
        setIntent(intent);
        //刷新界面
        if (presenter != null) {
            presenter.loadPatient();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检查未上传
        if (presenter != null) {
            // Runs on every return to the foreground, including after a picker opened through
            // startActivityForResultIntent comes back.
            presenter.checkUnuploadedFiles();
        }
    }

    @Override
    protected void initListener() {
        // Registers onUploadSucess for MsgEvent delivery. onDestroy must unregister it, or the bus
        // keeps a reference to the finished activity.
        EventBus.getDefault().register(this);
        // The same presenter goes into the inherited releasable field and, cast, into the typed
        // presenter field.
        releasable = new ExternalFilePresenter2(this, this);
        presenter = (ExternalFilePresenter2) releasable;
        swipeToLoadLayout.setOnRefreshListener(this);
        // The storage permission request runs 1000 ms later on the main thread. By then presenter
        // is already assigned.
        noContentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.requestStoragePermission();
            }
        }, 1000);
        // The first load starts right away and does not wait for the permission answer.
        presenter.loadPatient();
    }

    @Override
    protected void initView() {
        noticeText = (TextView) findViewById(PatientResources.IdRes.notice_text);
        swipeMenuRecyclerView = (SwipeMenuRecyclerView) findViewById(PatientResources.IdRes.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(PatientResources.IdRes.swipeToLoadLayout);
        unuploadNoticeText = (TextView) findViewById(PatientResources.IdRes.unupload_notice_text);
        noContentLayout = this.findViewById(PatientResources.IdRes.no_content_layout);
    }

    @Override
    protected void initData() {

        // rightImageView shows the add icon set in initIntent. Tapping it calls the presenter's
        // onStart.
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onStart();
            }
        });
        swipeMenuRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // The presenter builds both left and right menus for each view type.
                presenter.createSwipeMenu(swipeLeftMenu, swipeRightMenu, viewType);
            }
        });
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();
                // The closed item's adapter position picks the file to confirm for deletion.
                presenter.confirmDelete(menuBridge.getAdapterPosition());
            }
        });
        swipeMenuRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {

            @Override
            public void onItemClick(View itemView, int adapterPosition) {
                presenter.onFileClick(itemView, adapterPosition);
            }
        });
        // The adapter goes on after the swipe menu and its listeners (the swipe list refuses them
        // once it has one), still before the first load's answer arrives.
        presenter.setupList(swipeMenuRecyclerView);
        // Any dismissal of the inherited loading dialog cancels the presenter's requests.
        loadingDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (presenter != null) {
                    presenter.cancelRequests();
                }
            }
        });
        //点击未上传提示区域
        unuploadNoticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.openAddFile();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onDestroy() {
        //反注册
        EventBus.getDefault().unregister(this);
        LogUtils.logDebug("ExternalDataActivity onDestroy");
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads. The presenter ends the spinner through stopRefreshing.
        presenter.loadPatient();
    }

    /**
     * This and the three methods after it give the presenter access to activity APIs: starting
     * activities for a result, the package manager, runtime permissions with a callback, and the
     * content resolver.
     */
    @Override
    public void startActivityForResultIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public PackageManager providePackageManager() {
        return getPackageManager();
    }

    @Override
    public void requestPermissionsWithCallback(String[] runtimePermissions, PermissionHelper.PermissionCallback
            callback) {
        requestPermissions(runtimePermissions, callback);
    }

    @Override
    public ContentResolver provideContentResolver() {
        return getContentResolver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            // Every result is forwarded unfiltered; the presenter matches its own request codes.
            presenter.onActivityResult(requestCode, resultCode, data);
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

    /**
     * Replaces the list with the empty layout and shows the message. onContentLoaded reverses both.
     */
    @Override
    public void onMessage(String message) {
        swipeMenuRecyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void onContentLoaded() {
        swipeMenuRecyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels requests but still returns super's result, so normal back handling goes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && presenter != null) {
            presenter.cancelRequests();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setSubtitleText(String subtitleText) {

        if (TextUtils.isEmpty(subtitleText)) {
            unuploadNoticeText.setVisibility(View.GONE);
        } else {
            unuploadNoticeText.setVisibility(View.VISIBLE);
            unuploadNoticeText.setText(subtitleText);
        }
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the presenter calls that follow may touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSucess(MsgEvent msgEvent) {
        // A null event is ignored.
        if (msgEvent == null) {
            return;
        }
        // 17：上传文件完成的消息类型
        if (msgEvent.getMsgType() == MsgEvent.upload_sucess && presenter != null) {
            // After an upload completes, both the unuploaded notice and the list are refreshed.
            presenter.checkUnuploadedFiles();
            presenter.loadPatient();
        }
    }
}
