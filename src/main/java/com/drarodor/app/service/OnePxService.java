/*
 * Shows a small red 10 by 10 view at the top-right of the screen through FloatingWindow when the
 * service is created, and removes it when the service is destroyed. The window is kept in a static
 * field, so one process has at most one such window even if the service is created again.
 * onDestroy sets the field back to null, so the next onCreate shows a new window. Each start
 * command logs whether the network is available and returns START_STICKY, so the system may
 * recreate the service after killing it.
 */
package com.drarodor.app.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import com.drarodor.app.window.FloatingWindow;
import com.drarodor.framework.common.tools.network.NetworkUtil;
import com.drarodor.framework.common.tools.common.LogUtils;

public class OnePxService extends Service {

    private static FloatingWindow floatWindow;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        showFloatWindow();
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logError("onStartCommand");
        if (!NetworkUtil.isNetworkAvailable(this)) {
            LogUtils.logError("网络不可用");
        }
        sendCheckBroadcast();
        return Service.START_STICKY;
    }

    /**
     * 显示悬浮框
     */
    private void showFloatWindow() {
        LogUtils.logInfo("floatViewManager!=null");
        if (floatWindow == null) {
            LogUtils.logInfo("显示一像素window");
            floatWindow = new FloatingWindow(this);
            View view = new View(this);
            view.setBackgroundColor(Color.RED);
            floatWindow.setView(view);
            floatWindow.setWidth(10);
            floatWindow.setHeight(10);
            floatWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
            floatWindow.show();
        } else {
            LogUtils.logInfo("一像素window已经存在");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatWindow != null) {
            floatWindow.remove();
            floatWindow = null;
        }
    }

    private void sendCheckBroadcast() {
        LogUtils.logInfo("发送检测广播重启service");
    }
}
