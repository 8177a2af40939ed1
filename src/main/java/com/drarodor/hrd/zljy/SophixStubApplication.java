/*
 * Stub application that installs MultiDex, configures the Sophix patch manager with the app's
 * version name and debug logging, and records when a downloaded patch needs a restart. The nested
 * annotated stub names the real application class.
 */
package com.drarodor.hrd.zljy;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Sophix 热修复入口，在 attachBaseContext 中初始化补丁管理
 */
public class SophixStubApplication extends SophixApplication {
    private final String TAG="SophixStubApplication";


    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex is installed before initSophix so classes from secondary dex files can be
        // loaded during patch setup.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        // This value stays the version when the package lookup throws, so patch setup still gets a
        // non-null version.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
        }

    // 初始化SDK
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final
                    int handlePatchVersion) {

                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.d(TAG,"热修复加载成功");
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            SharedPreferences sharedPreferences = getSharedPreferences
                                    ("hotFix", MODE_PRIVATE);
                            // Code 12 only sets needReLaunch in the hotFix preferences, and apply
                            // writes it asynchronously. Codes other than 1 and 12 do nothing.
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean("needReLaunch", true);
                            edit.apply();
                            Log.d(TAG,"热修复下载成功，需要重启");
                            Log.i(TAG, "sophix preload patch success. restart app to make " +
                                    "effect.");
                        }
                    }
                }).initialize();

    }

    @Keep
    @SophixEntry(MainApplication.class)
    static class RealApplicationStub {

    }

}
