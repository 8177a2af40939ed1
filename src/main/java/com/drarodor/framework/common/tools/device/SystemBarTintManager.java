/*
 * Puts a colour block the height of the status bar at the top of an activity's decor view. The
 * block starts hidden; enabling it and setting its colour resource show the colour behind a
 * transparent status bar.
 */
package com.drarodor.framework.common.tools.device;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态栏着色：在窗口顶部、状态栏下方放一块与状态栏等高的色块（透明状态栏时可见）
 */
public class SystemBarTintManager {
    private final View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The tint view is created once per manager and added to the decor view as its last child,
        // so it draws above earlier children.
        statusBarTintView = new View(activity);
        // FrameLayout parameters with top gravity pin the block to the top edge across the full
        // width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        params.gravity = Gravity.TOP;
        statusBarTintView.setLayoutParams(params);
        statusBarTintView.setVisibility(View.GONE);
        decorView.addView(statusBarTintView);
    }

    private static int getStatusBarHeight(Activity activity) {
        // Returns 0 when the platform has no status_bar_height dimension, and the block then has
        // no height.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so the hidden block takes no layout space.
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int colorRes) {
        statusBarTintView.setBackgroundResource(colorRes);
    }
}
