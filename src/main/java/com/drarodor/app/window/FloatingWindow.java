package com.drarodor.app.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.drarodor.framework.common.tools.common.LogUtils;

/**
 * A small window placed over other apps through the WindowManager (the keep-alive pixel of
 * OnePxService). Set the view, size and gravity, then show(); remove() takes it away.
 */
public class FloatingWindow {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private View view;
    private boolean shown;

    public FloatingWindow(Context context) {
        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setWidth(int width) {
        params.width = width;
    }

    public void setHeight(int height) {
        params.height = height;
    }

    public void setGravity(int gravity) {
        params.gravity = gravity;
    }

    public void show() {
        if (view == null || shown) {
            return;
        }
        try {
            windowManager.addView(view, params);
            shown = true;
        } catch (RuntimeException e) {
            // Without the overlay permission the system refuses the window.
            LogUtils.logError("悬浮窗无法显示: " + e.getMessage());
        }
    }

    public void remove() {
        if (view != null && shown) {
            windowManager.removeView(view);
            shown = false;
        }
    }
}
