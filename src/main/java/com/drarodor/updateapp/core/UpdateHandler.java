package com.drarodor.updateapp.core;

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
import com.vector.update_app.b_2;
import com.vector.update_app.c_2;
import com.vector.update_app.d_2;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.List;

public class UpdateHandler extends b_2 {
    private PermissionRequester permissionRequester;
    private Context context;

    public UpdateHandler(PermissionRequester permissionRequester, Context context) {
        this.permissionRequester = permissionRequester;
        this.context = context;
    }

    @Override
    protected c_2 a(String json) {
        c_2 updateAppBean = new c_2();
        try {
            JSONObject jsonObj = JsonUtils2.parseObject(json);
            JSONObject p = JsonUtils2.getJSONObject("data", jsonObj);
            if (p != null) {
                String isNeedUpdateStr = JsonUtils2.getString("updated", p);
                String newVersionCode = JsonUtils2.getString("version", p);
                String targetSize = JsonUtils2.getString("url", p);
                String updateLog = JsonUtils2.getString("", p);
                String isIgnorableStr = JsonUtils2.getString("forcedUpdate", p);
                //是否需要更新
                String isNeedUpdate = "";
                if ("1".equals(isNeedUpdateStr)) {
                    isNeedUpdate = "Yes";
                }
                //是否强制更新
                boolean isIgnorable = false;
                if ("1".equals(isIgnorableStr)) {
                    isIgnorable = true;
                }
                //更新数据
                updateAppBean
                        .b(isNeedUpdate).h(p.toJSONString()).c(newVersionCode).d(targetSize).e(updateLog).b(isIgnorable);
            }
        } catch (Exception e) {
            com.google.a.a.a.a.a.a_2.a(e);
        }
        return updateAppBean;
    }

    @Override
    protected final void a(c_2 updateApp, d_2 manager, boolean force) {
        if (permissionRequester == null) return;
        final c_2 updateCache = manager.b();
        final boolean usePermission = true;
        updateCache.d(usePermission);
        final boolean install = usePermission && com.vector.update_app.b.a_2.c(updateApp);
        if (install || force) {
            a(updateApp, manager, com.vector.update_app.b.a_2.a(updateApp));
            return;
        }
        if (com.vector.update_app.b.a_2.d(updateCache)) {
            permissionRequester.requestPermissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            UpdateHandler.this.a(updateApp, manager, com.vector.update_app.b.a_2.a(updateApp));
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            showSettingsDialog(false);
                        }
                    });
        } else {
            if (!updateApp.m() || com.vector.update_app.b.a_2.a(manager.a())) {
                permissionRequester.requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (force)
                                    Toast.makeText(BaseApplication.getAppContext(), "检测到新版本，更新中...", Toast.LENGTH_SHORT).show();
                                manager
                                        .a(new DownloadService.b_2() {
                                            @Override
                                            public void a(String url) {
                                            }

                                            @Override
                                            public void a(float progress, long total) {
                                            }

                                            @Override
                                            public void a(long total) {
                                            }

                                            @Override
                                            public boolean a(File file) {
                                                UpdateHandler.this.a(updateApp, manager, file);
                                                return false;
                                            }

                                            @Override
                                            public boolean b(File file) {
                                                return false;
                                            }

                                            @Override
                                            public void a() {
                                            }
                                        });
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                showSettingsDialog(true);
                            }
                        });
            }
        }
    }


    private void showSettingsDialog(boolean append) {
        android.support.v7.app.c_2.a_2 builder = new android.support.v7.app.c_2.a_2(context);
        builder.b("发现新版本，需要开启权限才能下载更新")
                .a("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .a(append);
        if (append) {
            builder.b("", null);
        }
        builder.b().show();
    }


}
