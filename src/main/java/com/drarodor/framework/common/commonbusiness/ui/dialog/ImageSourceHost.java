/*
 * Host-side contract for image picking code. The host supplies the PackageManager and
 * ContentResolver, requests runtime permissions with a PermissionHelper callback, and starts
 * activities for a result with a request code, while ResultCallback carries results back.
 */
package com.drarodor.framework.common.commonbusiness.ui.dialog;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.tools.device.PermissionHelper;

public interface ImageSourceHost extends ResultCallback {

    PackageManager providePackageManager();

    ContentResolver provideContentResolver();

    /**
     * 动态申请权限
     * @param permissions
     * @param callback
     */
    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);
    /**
     * 打开其他activity
     * @param intent
     * @param requestCode
     */
    void launchActivityForResult(Intent intent,int requestCode);

}
