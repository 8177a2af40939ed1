package com.drarodor.ysz.patient.ui.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * What PhotoPresenter asks of the screen it takes, picks or scans photos for (the external
 * document screens): permissions, starting the camera / album for a result, the package manager
 * and the content resolver.
 */
public interface ActivityContextView {
    void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback);

    PackageManager providePackageManager();

    void startActivityForResultIntent(Intent intent, int code);

    ContentResolver provideContentResolver();
}
