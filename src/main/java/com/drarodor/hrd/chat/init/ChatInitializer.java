/*
 * Starts IM initialization on its own thread in non-debug builds when the SDK is not yet ready.
 * Readiness means a stored boolean flag is true and the SDK's menu configuration can be read
 * without throwing.
 */
package com.drarodor.hrd.chat.init;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.common.BuildTypeUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.chat.imsdk.ImInitHelper;
import com.garnetia.imsdk.app.IMApplication;

public class ChatInitializer {
    public ChatInitializer() {
    }

    public void loadChat(final String userId, final ImInitHelper.InitCallback callback) {
        if(BuildTypeUtil.isDebugBuild()) {
            return;
        }
        if(TextUtils.isEmpty(userId)){
            Toast.makeText(BaseApplication.getAppContext(), "聊天加载失败，用户数据异常", Toast.LENGTH_SHORT).show();
        }
        if(!this.isImReady()) {
            // The thread prepares its own Looper before initIm, so any Handler or callback that
            // needs a Looper on the calling thread can be created there. Looper.loop then blocks
            // and keeps the thread alive until its looper quits.
            Thread t = new Thread(new Runnable() {
                public void run() {
                    Looper.prepare();
                    ImInitHelper.initIm(userId, callback);
                    Looper.loop();
                }
            });
            t.start();
        }
    }

    public boolean isImReady() {
        boolean initIm = PrefsHelper.getBooleanFromContext(BaseApplication.getAppContext(), "initIm");
        boolean hasMenu = false;

        try {
            // 能取到菜单配置说明 IM SDK 已完成配置
            IMApplication.getInstance().getSdkConfig().getMenuConfig();
            hasMenu = true;
        } catch (Exception e) {
        }

        return initIm && hasMenu;
    }
}
