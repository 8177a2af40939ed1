/*
 * Adapts the update library's silent callback to this app. parseJson turns the data object of the
 * server reply into an UpdateAppBean, and hasNewApp decides whether to show the install dialog at
 * once or to get storage permission first. With permission it either shows the dialog or downloads
 * the APK in the background and shows the dialog once the download finishes. When permission is
 * denied, showSettingsDialog offers a jump to the app's page in system settings.
 */
package com.drarodor.updateapp.core;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.updateapp.view.PermissionRequester;
import com.vector.update_app.SilenceUpdateCallback;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.util.List;

public class UpdateHandler extends SilenceUpdateCallback {
    private PermissionRequester permissionRequester;
    private Context context;

    /**
     * The context is used by showSettingsDialog to build and show a dialog and to start the
     * settings screen, so it must be able to host a dialog, such as an Activity.
     */
    public UpdateHandler(PermissionRequester permissionRequester, Context context) {
        this.permissionRequester = permissionRequester;
        this.context = context;
    }

    /**
     * Flags count as true only when equal to the string 1, so updated=1 with forcedUpdate=0 gives
     * update "Yes" and constraint false. When data is missing the bean comes back with none of
     * these fields set.
     */
    @Override
    protected UpdateAppBean parseJson(String json) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        try {
            JSONObject jsonObj = JsonUtils2.parseObject(json);
            JSONObject p = JsonUtils2.getJSONObject("data", jsonObj);
            if (p != null) {
                String isNeedUpdateStr = JsonUtils2.getString("updated", p);
                String newVersionCode = JsonUtils2.getString("version", p);
                String apkUrl = JsonUtils2.getString("url", p);
                String updateLog = JsonUtils2.getString("", p);
                String forcedUpdateStr = JsonUtils2.getString("forcedUpdate", p);
                //是否需要更新
                String isNeedUpdate = "";
                if ("1".equals(isNeedUpdateStr)) {
                    isNeedUpdate = "Yes";
                }
                //是否强制更新
                boolean forcedUpdate = false;
                if ("1".equals(forcedUpdateStr)) {
                    forcedUpdate = true;
                }
                //更新数据
                updateAppBean
                        .setUpdate(isNeedUpdate).setOriginRes(p.toJSONString()).setNewVersion(newVersionCode).setApkFileUrl(apkUrl).setUpdateLog(updateLog).setConstraint(forcedUpdate);
            }
        } catch (Exception e) {
            // A parse failure is only printed; the caller still receives the partly or wholly
            // unfilled bean.
            ThrowableExtension.printStackTrace(e);
        }
        return updateAppBean;
    }

    /**
     * Does nothing when no permission requester was given.
     */
    @Override
    protected final void hasNewApp(UpdateAppBean updateApp, UpdateAppManager manager, boolean force) {
        if (permissionRequester == null) return;
        // The bean from fillUpdateAppData receives the dismiss-notification flag and drives the
        // isShowDialog test, while updateApp supplies the file lookups and the Wi-Fi setting.
        final UpdateAppBean updateCache = manager.fillUpdateAppData();
        final boolean usePermission = true;
        updateCache.setDismissNotificationProgress(usePermission);
        // usePermission is a constant true, so install reduces to whether the APK is already
        // downloaded.
        final boolean install = usePermission && AppUpdateUtils.appIsDownloaded(updateApp);
        // An already downloaded APK or a true force flag goes straight to the dialog with the
        // local file, with no permission request.
        if (install || force) {
            showDialog(updateApp, manager, AppUpdateUtils.getAppFile(updateApp));
            return;
        }
        // Prompt mode: the dialog appears once storage permission is granted, and a denial shows a
        // settings dialog that cannot be dismissed.
        if (AppUpdateUtils.isShowDialog(updateCache)) {
            permissionRequester.requestPermissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            UpdateHandler.this.showDialog(updateApp, manager, AppUpdateUtils.getAppFile(updateApp));
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            showSettingsDialog(false);
                        }
                    });
        } else {
            // Silent mode: the download starts only when Wi-Fi is not required or the device is on
            // Wi-Fi; otherwise nothing happens.
            if (!updateApp.isOnlyWifi() || AppUpdateUtils.isWifi(manager.getContext())) {
                permissionRequester.requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (force)
                                    Toast.makeText(BaseApplication.getAppContext(), "检测到新版本，更新中...", Toast.LENGTH_SHORT).show();
                                // Progress, start and error callbacks are empty, so only a
                                // finished download has a visible effect: the dialog is shown with
                                // the downloaded file.
                                manager
                                        .download(new DownloadService.DownloadCallback() {
                                            @Override
                                            public void onError(String url) {
                                            }

                                            @Override
                                            public void onProgress(float progress, long total) {
                                            }

                                            @Override
                                            public void setMax(long total) {
                                            }

                                            @Override
                                            public boolean onFinish(File file) {
                                                UpdateHandler.this.showDialog(updateApp, manager, file);
                                                return false;
                                            }

                                            @Override
                                            public boolean onInstallAppAndAppOnForeground(File file) {
                                                return false;
                                            }

                                            @Override
                                            public void onStart() {
                                            }
                                        });
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                // A denial here gives a dismissable settings dialog with an extra
                                // button that just closes it.
                                showSettingsDialog(true);
                            }
                        });
            }
        }
    }


    /**
     * append decides both whether the dialog can be dismissed and whether a negative button with
     * no action is added; the positive button opens this app's details screen in system settings.
     */
    private void showSettingsDialog(boolean append) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setMessage("发现新版本，需要开启权限才能下载更新")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .setCancelable(append);
        if (append) {
            builder.setNegativeButton("", null);
        }
        builder.create().show();
    }


}
