package com.drarodor.ysz.patient.ui.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * What ExternalFilePresenter2 asks of its screen (ExternalDataActivity).
 */
public interface IntentTextView extends ResultCallback {
    void startActivityForResultIntent(Intent intent, int requestCode);

    PackageManager providePackageManager();

    void requestPermissionsWithCallback(String[] runtimePermissions, PermissionHelper.PermissionCallback callback);

    ContentResolver provideContentResolver();

    void stopRefreshing();

    void setSubtitleText(String subtitleText);
}
