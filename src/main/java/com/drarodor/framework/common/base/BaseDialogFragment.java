package com.drarodor.framework.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.drarodor.framework.common.widget.LoadingDialog2;
import com.drarodor.framework.common.widget.SwipeBackDialogFragment;

/**
 * 全屏的弹出页：布局铺满窗口（背景透明，空白处由子类处理点击），可右滑关闭。
 * 子类给出布局并在initView中从rootView取控件。
 */
public abstract class BaseDialogFragment extends SwipeBackDialogFragment {

    protected View rootView;
    private LoadingDialog2 loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initListener();
        initData();
        return wrapWithSwipeBack(rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setStatusBarTransparent();
        }
    }

    /**
     * 状态栏样式，子类可改为透明状态栏
     */
    public void setStatusBarTransparent() {
    }

    public void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(getActivity());
            }
            loadingDialog.show();
        } catch (Exception e) {
            Log.e("BaseDialogFragment", "show loading error: " + e.getMessage());
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }
}
