package com.drarodor.ysz.fileUpdate.ui.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * What PhotoCapturePresenter needs from the screen that hosts it: starting the camera or gallery
 * for a result, runtime permissions, and the resolver and package manager to look up a picked
 * image and an app that can handle the intent.
 */
public interface ActivityContext {

    Intent getIntent();

    void launchActivityForResult(Intent intent, int requestCode);

    void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback);

    ContentResolver provideContentResolver();

    /**
     * The package manager that Intent.resolveActivity checks for an app able to pick an image.
     */
    PackageManager providePackageManager();
}
