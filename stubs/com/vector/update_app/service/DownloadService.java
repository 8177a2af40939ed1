// Stand-in for the WVector AppUpdate library (com.vector.update_app), which Maven Central does not serve:
// downloads the package through the app's HttpManager into the target path and reports progress.
// (The library runs this as an Android service with a notification; here it is a plain helper.)
package com.vector.update_app.service;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;

public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }

    public static void download(UpdateAppBean updateApp, final DownloadCallback callback) {
        HttpManager httpManager = updateApp.getHttpManager();
        if (httpManager == null || updateApp.getApkFileUrl() == null) {
            if (callback != null) {
                callback.onError("no download address");
            }
            return;
        }
        File dir = new File(updateApp.getTargetPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        httpManager.download(updateApp.getApkFileUrl(), dir.getAbsolutePath(), AppUpdateUtils.getApkName(updateApp),
                new HttpManager.FileCallback() {
                    private boolean maxSet;

                    @Override
                    public void onProgress(float progress, long total) {
                        if (callback == null) {
                            return;
                        }
                        if (!maxSet) {
                            maxSet = true;
                            callback.setMax(total);
                        }
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }

                    @Override
                    public void onResponse(File file) {
                        if (callback != null) {
                            // The answer from onFinish is ignored, and
                            // onInstallAppAndAppOnForeground is never called, so nothing here
                            // installs the package. The library's service uses these two answers
                            // to decide whether it hands the file to the installer itself.
                            callback.onFinish(file);
                        }
                    }

                    @Override
                    public void onBefore() {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                });
    }
}
