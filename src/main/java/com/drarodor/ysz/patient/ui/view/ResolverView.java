/*
 * Screen contract for picking images: it asks permissions through a callback and starts intents
 * for a result. It also exposes the package manager and content resolver, and has progress,
 * message, preference, finish and cancel calls.
 */
package com.drarodor.ysz.patient.ui.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * What ImagePickPresenter asks of its screen (MemoEditActivity).
 */
public interface ResolverView {
    void showProgress();

    void hideProgress();

    void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback);

    /**
     * Android hands the request code back with the activity result, which lets the result be
     * matched to the intent that was started.
     */
    void startActivityForResultIntent(Intent intent, int requestCode);

    PackageManager providePackageManager();

    void finishPage();

    void onMessage(String message);

    void setPreference(String categoryStr, String preference);

    void onLoadStart();

    void onCancel();

    ContentResolver provideContentResolver();
}
