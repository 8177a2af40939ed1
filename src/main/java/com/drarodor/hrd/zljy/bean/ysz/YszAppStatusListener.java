/*
 * Implements OnAppStatusListener with empty front and back callbacks, so moving between foreground
 * and background does nothing here; a private helper can record a relaunch flag in
 * SharedPreferences.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import android.content.SharedPreferences;
import android.util.Log;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.i.OnAppStatusListener;

/**
 * 医生站APP前后台状态监听
 */

public class YszAppStatusListener implements OnAppStatusListener {

    @Override
    public void onFront() {
    }

    @Override
    public void onBack() {
    }

    /**
     * 记录热更新是否需要重启APP
     */
    private void setNeedReLaunch(boolean needReLaunch) {
        // Opens the "hotFix" preferences file in mode 0, the private mode, and saves the flag
        // under the key "needReLaunch"; apply() writes it asynchronously and does not report
        // failure.
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences("hotFix", 0).edit();
        Log.d("SophixStubApplication", "\u8bbe\u7f6e\u4e3a\u4e0d\u9700\u8981\u91cd\u542f");
        editor.putBoolean("needReLaunch", needReLaunch);
        editor.apply();
    }
}
