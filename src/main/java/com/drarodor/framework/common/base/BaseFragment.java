/*
 * A base fragment that inflates its layout once and caches it in rootView, then runs the subclass
 * hooks initView, initListener and initData in that order. Later calls to onCreateView return the
 * cached view without running those hooks again. It also offers a typed findView, a shared loading
 * dialog, router navigation and an optional watermark. onDestroy dismisses the dialog, releases
 * the presenter and recycles the watermark. onResume and onPause report the page to StatService,
 * and permission results are forwarded to PermissionHelper.
 */
package com.drarodor.framework.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.widget.LoadingDialog2;

/**
 * fragment的基类
 *
 */
public abstract class BaseFragment extends Fragment {
    /**
     * 页面内容的rootView
     */
    public View rootView;

    /**
     * Set from getActivity() on the first onCreateView, so navigateTo and showWaitDialog have no
     * context before the view is created.
     */
    protected Context context;

    /**
     * Presenter，在onDestroy中执行release释放
     */
    protected Releasable presenter;
    private LoadingDialog2 loadingDialog;
    private WatermarkUtil watermarkUtil;
    private PermissionHelper.PermissionCallback permissionCallback ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and initialises. After that the same view instance is
        // returned, so subclass hooks run once per fragment instance and the views keep their
        // state.
        if (rootView == null) {
            // 页面布局根路径
            rootView = inflater.inflate(getLayoutId(), container, false);
            context = this.getActivity();
            init();
        }

        return rootView;
    }

    public View getFragmentRootView() {
        return rootView;
    }

    /**
     * 控件初始化工作
     */
    private void init() {
        // Views must be found before listeners are attached to them, and data is loaded last so it
        // can fill views that are already wired.
        initView();
        initListener();
        initData();
    }

    /**
     *
     * @param showWatermark  为true时才显示
     * @param parent  显示所依附的view
     */
    public void applyWatermark(boolean showWatermark,View parent){
        if(showWatermark){
            int windowWidth = ScreenUtil.getScreenWidth(getContext());
            // The usable height leaves out the title bar. For example, a 1920 px screen with a 144
            // px title bar gives 1776 px.
            int windowHeight = ScreenUtil.getScreenHeight(getContext()) - this.getResources().getDimensionPixelOffset( AppResources.Dimen.titlebar_height );
            watermarkUtil = new WatermarkUtil();
            watermarkUtil.applyWatermark(parent,windowWidth,windowHeight);
        }
    }

    /**
     * 获取Layout的ID
     *
     * @return Layout ID，通常使用R.layout.xyz
     */
    public abstract int getLayoutId();

    /**
     * The cast is unchecked, so a wrong type only fails with ClassCastException where the caller
     * assigns the result. rootView is null until onCreateView has run.
     */
    protected <T extends View> T findView(int viewId) {
        return (T) rootView.findViewById(viewId);
    }

    /**
     * 获取控件
     *
     */
    public abstract void initView();

    /**
     * 初始化事件监听
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();


      public  void closePage(){
    }

    public void showWaitDialog() {

        // A new dialog is created only once a context exists, and later calls reshow the same
        // instance. Any exception from either branch is caught and only logged.
        try {
            if (loadingDialog == null && context != null) {
                loadingDialog = new LoadingDialog2(context);
                loadingDialog.show();
            } else {
                loadingDialog.show();
                Log.e("ImageViewActivity", "loadingDialog show error:已经存在，但是没有show出来");
            }
        } catch (Exception e) {
            Log.e("ImageViewActivity", "show dialog出错");
        }
    }

    public void hideLoading() {
        try {
            // The dialog is only dismissed, not cleared, so the next showWaitDialog reuses it.
            if (loadingDialog != null && context != null) {
                loadingDialog.dismissLoading();
            }
        } catch (Exception e) {
            Log.e("ImageViewActivity", "show dialog出错");
        }
    }

    public void navigateTo(String routerUrl){
        RouterHelper.start(routerUrl, context);
    }

    public void navigateToWithBundle(String routerUrl,Bundle bundle){
        RouterHelper.startWithBundleSlideIn(routerUrl, context, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before its reference is dropped, so it is not left showing over
        // a destroyed fragment. The presenter and watermark are freed only if they were set.
        hideLoading();
        loadingDialog = null;
        if(this.presenter != null){
            presenter.release();
        }
        if(this.watermarkUtil != null){
            watermarkUtil.recycle();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper is handed the results together with this fragment's callback field.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults,permissionCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        //baidu mtj
        StatService.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        //baidu mtj
        StatService.onPause(getActivity());
    }
}
