/*
 * Shows a swipeable list of files as the ExternalFileView of an ExternalFilePresenter. The
 * presenter loads and reloads the files, then calls back onLoading, onComplete, onMessage,
 * onContentLoaded and stopRefreshing to drive the wait dialog, the empty notice and the
 * pull-to-refresh spinner. Swipe-menu building, delete confirmation, item taps, uploads and
 * activity results are handed to the presenter. The activity in turn supplies the package manager,
 * the content resolver, permission requests and service starts. initData calls presenter.bindList
 * directly, so initListener must have created the presenter before initData runs.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.AutofitTextView;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.ExternalFilePresenter;
import com.drarodor.ysz.patient.ui.view.ExternalFileView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@Route("hospitalizedpatient://AddExternalFileActivity")
public class AddExternalFileActivity extends BaseActivity implements SwipeRefreshListener, ExternalFileView {
    private ImageView backImage;
    private TextView noticeText;
    private SwipeMenuRecyclerView menuList;
    private SwipeToLoadLayout refreshLayout;
    private View noContentLayout;
    private ImageView uploadImage;
    private ImageView addImage;
    private AutofitTextView titleText;

    /**
     * Holds the same object as the inherited releasable field, kept under its concrete type so
     * presenter methods can be called without casts.
     */
    private ExternalFilePresenter presenter;

    @Override
    protected void initIntent() {
        // The ids looked up in initView all belong to this layout.
        setContentView(PatientResources.LayoutRes.activity_add_external);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
    }

    private void setTitleText(String text){
        titleText.setText(text);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (presenter!=null){
            presenter.reloadFiles();
        }

    }

    @Override
    protected void initListener() {
        // Assigned to the inherited releasable first and then cast back, so both fields refer to
        // one presenter object.
        releasable = new ExternalFilePresenter(this,this);
        presenter = (ExternalFilePresenter) releasable;

        // The pull-to-refresh listener and the first load both go through reloadFiles, so a pull
        // and the initial open fetch the list the same way.
        refreshLayout.setOnRefreshListener(this);
        presenter.reloadFiles();
        // The title is a fixed string set here, not taken from the intent.
        setTitleText("\u672a\u4e0a\u4f20\u6587\u4ef6");
    }

    @Override
    protected void initView() {
        backImage = (ImageView) findViewById(PatientResources.IdRes.back_image);
        noticeText = (TextView) findViewById(PatientResources.IdRes.notice_text);
        menuList = (SwipeMenuRecyclerView) findViewById(PatientResources.IdRes.swipe_target);
        refreshLayout = (SwipeToLoadLayout) findViewById(PatientResources.IdRes.swipeToLoadLayout);
        noContentLayout = findViewById(PatientResources.IdRes.no_content_layout);
        uploadImage = (ImageView) findViewById(PatientResources.IdRes.upload_image);
        addImage = (ImageView) findViewById(PatientResources.IdRes.add_image);
        titleText = (AutofitTextView) findViewById(PatientResources.IdRes.title_text);
    }

    @Override
    protected void initData() {
        // The swipe list asks this creator for the left and right menus of each view type, and the
        // presenter fills both.
        menuList.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                presenter.buildSwipeMenu(swipeLeftMenu,swipeRightMenu,viewType);
            }
        });
        menuList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the swiped-open row first, then passes the adapter position of that row,
                // not the index of the menu item, to the delete confirmation.
                menuBridge.closeMenu();
                presenter.confirmDelete(menuBridge.getAdapterPosition());
            }
        });
        //点击文件打开文件
        menuList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position is the tapped row as reported by the swipe list and is passed on
                // unchanged.
                presenter.openFileEdit(position);
            }
        });
        // After the swipe menu and its listeners, as the swipe list needs, still before the first
        // load's answer arrives.
        presenter.bindList(menuList);

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the add icon only calls the presenter's onResume; the activity does
                // nothing else here.
                presenter.onResume();
            }
        });

        //点击backimage
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });

        //点击上传文件
        uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startUpload();
            }
        });
    }

    @Override
     public void onDestroy(){
        // The presenter is called before super.onDestroy, while the activity is still alive.
        presenter.openDataList();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.reloadFiles();
    }
 @Override
    public void startActivityForResultIntent(Intent intent, int code){
     // Lets the presenter start another activity for a result; that result comes back through
     // onActivityResult below.
     startActivityForResult(intent,code);
 }
@Override
    public PackageManager providePackageManager(){
     return getPackageManager();
}
   @Override
    public void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback){
        // Forwards to the inherited requestPermissions, which reports the outcome through the
        // given callback.
        requestPermissions(permissions,callback);

   }

   @Override
    public ContentResolver provideContentResolver(){
        return getContentResolver();
   }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its request code; the null check covers a result
        // delivered before the presenter exists.
        if (presenter != null) {
            presenter.onActivityResult(requestCode,resultCode,data);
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

    @Override
    public void onMessage(String message) {

        // onMessage and onContentLoaded switch between two states: a message hides the list and
        // shows the notice with that text, and loaded content does the reverse.
        menuList.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void onContentLoaded() {
        menuList.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void stopRefreshing() {
        // Ends the pull-to-refresh animation; onRefresh itself never stops it, so the presenter
        // must call this after a reload.
        refreshLayout.setRefreshing(false);
    }
    @Override
    public void startIntentService(Intent intent){
        startService(intent);
    }
}
