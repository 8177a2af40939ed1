// Stand-in for the WVector AppUpdate library (com.vector.update_app), which Maven Central does not serve:
// a newer version is fetched in the background and then offered for installing.
package com.vector.update_app;

import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;

public class SilenceUpdateCallback extends UpdateCallback {

    @Override
    protected final void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        hasNewApp(updateApp, updateAppManager, updateApp.isConstraint());
    }

    /**
     * force: a forced update, shown at once. Otherwise a package already downloaded is offered,
     * and a new one is downloaded quietly (on Wi-Fi only when the check asked for that).
     */
    protected void hasNewApp(final UpdateAppBean updateApp, final UpdateAppManager updateAppManager, boolean force) {
        UpdateAppBean bean = updateAppManager.fillUpdateAppData();
        bean.setDismissNotificationProgress(true);
        if (force || AppUpdateUtils.appIsDownloaded(updateApp)) {
            showDialog(updateApp, updateAppManager, AppUpdateUtils.getAppFile(updateApp));
            return;
        }
        if (!updateApp.isOnlyWifi() || AppUpdateUtils.isWifi(updateAppManager.getContext())) {
            updateAppManager.download(new DownloadService.DownloadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(float progress, long totalSize) {
                }

                @Override
                public void setMax(long totalSize) {
                }

                @Override
                public boolean onFinish(File file) {
                    showDialog(updateApp, updateAppManager, file);
                    return false;
                }

                @Override
                public void onError(String msg) {
                }

                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    return false;
                }
            });
        }
    }

    /** Offers the update; the dialog installs the package when it is already there. */
    protected void showDialog(UpdateAppBean updateApp, UpdateAppManager updateAppManager, File appFile) {
        updateAppManager.showDialogFragment();
    }
}
