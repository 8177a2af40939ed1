// Stand-in for the WVector AppUpdate library (com.vector.update_app), which Maven Central does not serve:
// asks the server (through the app's HttpManager) whether a newer version exists, shows the update
// dialog, downloads the package with a progress dialog and hands it to the installer.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final Map<String, String> params;
    private final boolean post;
    private final int themeColor;
    private final boolean onlyWifi;
    private final boolean showDialog;
    private final String targetPath;
    private final ExceptionHandler exceptionHandler;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        params = builder.params;
        post = builder.post;
        themeColor = builder.themeColor;
        onlyWifi = builder.onlyWifi;
        showDialog = builder.showDialog;
        targetPath = builder.targetPath;
        exceptionHandler = builder.exceptionHandler;
    }

    public Context getContext() {
        return activity;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public int getThemeColor() {
        return themeColor;
    }

    /** Checks the server for a newer version; the callback decides what follows. */
    public void checkNewApp(final UpdateCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onBefore();
        if (httpManager == null || TextUtils.isEmpty(updateUrl)) {
            callback.onAfter();
            callback.noNewApp(this, "没有设置检查更新的地址");
            return;
        }
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = null;
                try {
                    bean = callback.parseJson(result);
                } catch (Exception e) {
                    report(e);
                }
                if (bean != null && bean.isUpdate()) {
                    updateApp = bean;
                    fillUpdateAppData();
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp(UpdateAppManager.this, "当前已是最新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                report(new Exception(error));
                callback.noNewApp(UpdateAppManager.this, error);
            }
        };
        Map<String, String> query = params == null ? new HashMap<String, String>() : params;
        if (post) {
            httpManager.asyncPost(updateUrl, query, answer);
        } else {
            httpManager.asyncGet(updateUrl, query, answer);
        }
    }

    /** Copies this manager's settings into the found version's bean and returns it. */
    public UpdateAppBean fillUpdateAppData() {
        if (updateApp == null) {
            return null;
        }
        updateApp.setTargetPath(targetPath);
        updateApp.setHttpManager(httpManager);
        updateApp.setOnlyWifi(onlyWifi);
        updateApp.setShowDialog(showDialog);
        return updateApp;
    }

    public void download(DownloadService.DownloadCallback callback) {
        if (updateApp == null) {
            return;
        }
        DownloadService.download(fillUpdateAppData(), callback);
    }

    /** The update dialog: version, log, and a button that downloads (or installs) the package. */
    public void showDialogFragment() {
        if (updateApp == null || activity == null || activity.isFinishing()) {
            return;
        }
        final boolean downloaded = AppUpdateUtils.appIsDownloaded(updateApp);
        // The update dialog is a plain AlertDialog with fixed texts, and themeColor is never
        // applied to it. In the library, the theme color given to the builder colours the update
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + updateApp.getNewVersion() + "版本？")
                .setMessage(TextUtils.isEmpty(updateApp.getUpdateLog()) ? "发现新版本" : updateApp.getUpdateLog())
                .setCancelable(!updateApp.isConstraint())
                .setPositiveButton(downloaded ? "安装" : "升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (downloaded) {
                            AppUpdateUtils.installApp(activity, AppUpdateUtils.getAppFile(updateApp));
                        } else {
                            downloadWithProgress();
                        }
                    }
                });
        if (!updateApp.isConstraint()) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    private void downloadWithProgress() {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("正在下载新版本");
        progress.setMax(100);
        progress.setCancelable(false);
        progress.show();
        download(new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                progress.setProgress(0);
            }

            @Override
            public void onProgress(float value, long totalSize) {
                progress.setProgress(Math.round(value * 100));
            }

            @Override
            public void setMax(long totalSize) {
            }

            @Override
            public boolean onFinish(File file) {
                progress.dismiss();
                AppUpdateUtils.installApp(activity, file);
                return true;
            }

            @Override
            public void onError(String msg) {
                progress.dismiss();
                report(new Exception(msg));
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }
        });
    }

    private void report(Exception e) {
        if (exceptionHandler != null) {
            exceptionHandler.onException(e);
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private Map<String, String> params;
        private boolean post;
        private int themeColor;
        private boolean onlyWifi;
        private boolean showDialog;
        private String targetPath;
        private ExceptionHandler exceptionHandler;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /** Background downloads only on Wi-Fi. */
        public Builder setOnlyWifi() {
            this.onlyWifi = true;
            return this;
        }

        /** The user asked for the check: show the dialog first, and say when there is nothing new. */
        public Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public UpdateAppManager build() {
            if (activity == null || httpManager == null || TextUtils.isEmpty(updateUrl)) {
                throw new IllegalStateException("activity, httpManager and updateUrl are required");
            }
            if (TextUtils.isEmpty(targetPath)) {
                File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
                targetPath = dir.getAbsolutePath();
            }
            return new UpdateAppManager(this);
        }
    }
}
