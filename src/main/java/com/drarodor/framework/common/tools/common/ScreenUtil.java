/*
 * Reports screen size and status bar height in pixels. The public fields are filled once, when the
 * class is first loaded, and only if the application context exists by then. The methods read
 * fresh values from the context each time they are called.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.util.DisplayMetrics;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * 屏幕尺寸：screenWidth / screenHeight 取自应用的显示参数（像素）
 */
public class ScreenUtil {

    /**
     * Stays 0 if the application context was null at class load, and is not updated on later
     * rotation or configuration changes.
     */
    public static int screenWidth;
    public static int screenHeight;

    static {
        if (BaseApplication.getAppContext() != null) {
            DisplayMetrics dm = BaseApplication.getAppContext().getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
    }

    /**
     * Unlike screenWidth, this reads the current display metrics of the given context on every
     * call.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 状态栏高度（像素），系统没有该尺寸时为0 */
    public static int getStatusBarHeight() {
        // Needs the application context to be set before this is called.
        Context context = BaseApplication.getAppContext();
        // Looks up the platform's own dimension resource by name, and getIdentifier returns 0 when
        // no such resource exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
