/*
 * Starts an app version check and holds the pieces for a manual APK download. checkUpdate packs
 * the installed version code and platform into request params, and requestVersion hands them, with
 * the server host as URL, to an UpdateAppManager builder set for POST and Wi-Fi-only; the result
 * goes to the callback held in updateConfig. The APK directory is computed by each constructor
 * into a static field, so all instances share the latest value. confirmListener starts an
 * ApkDownloadTask into that directory using the activity saved by checkUpdate, and cancelListener
 * cancels whatever task taskHolder holds.
 */
package com.drarodor.updateapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.updateapp.bean.CheckVersionArgs;
import com.drarodor.updateapp.config.ServerHost;
import com.drarodor.updateapp.core.ApkDownloadTask;
import com.drarodor.updateapp.core.AppVersion;
import com.drarodor.updateapp.core.DownloadDirs;
import com.drarodor.updateapp.core.UpdateHttpAdapter;
import com.drarodor.updateapp.net.TaskHolder;
import com.drarodor.updateapp.view.ProgressDialogHelper;
import com.drarodor.updateapp.view.UpdateDialog;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;

import java.util.Map;

public class UpdateManager {
    /**
     * Shared by all instances and overwritten by every constructor call; it ends with the path
     * separator so a file name can be appended directly.
     */
    private static String apkDir;
    private static final String cacheDir= Environment.getExternalStorageDirectory()+"/ysz/cache/";
    private Context context;
    private Activity activity;
    private boolean checking = false;

    private boolean enabled = true;

    private String apkName = "";

    /**
     * Passed to checkNewApp on every check, so the value set at the moment checkUpdate runs is the
     * one used.
     */
    private UpdateCallback updateConfig;

    public UpdateCallback getUpdateConfig() {
        return updateConfig;
    }

    public void setUpdateConfig(UpdateCallback updateConfig) {
        this.updateConfig = updateConfig;
    }

    /**
     * Kept for requestVersion, which casts it to Activity and reads the theme color from its
     * resources, so it must be an Activity.
     */
    public UpdateManager(Context context) {
        this.context = context;
        DownloadDirs downloadDirs = new DownloadDirs(BaseApplication.getAppContext());
        apkDir =downloadDirs.getDownloadPath()+DownloadDirs.pathSeparator;
    }

    public void checkUpdate(Context context, boolean isShowDialog) {
        // Saved for confirmListener, so checkUpdate must run before that listener fires; a
        // non-Activity context throws ClassCastException here.
        activity = (Activity) context;

        CheckVersionArgs version = new CheckVersionArgs();
        // Sent as a decimal string, for example 12 becomes "12", and 0 when the package lookup
        // fails.
        version.setVersion(AppVersion.getVersionCode(context) + "");
        version.setSysCode("");
        version.setPlatform("2");
        String url = ServerHost.getHost() + "";
        RequestParams param = new RequestParams(version.getBaseArgs());
        param.putDataArgs("", version.getSysCode());
        param.putDataArgs("version", version.getVersion());
        param.putDataArgs("platform", version.getPlatform());

        requestVersion(url, param, isShowDialog);
    }

    private void requestVersion(String url, Map params, boolean isPrompt) {
            new UpdateAppManager.Builder().setActivity((Activity) context)
                    .setParams(params)
                    .setUpdateUrl(url)
                    .setPost(true)
                    .setThemeColor(context.getResources().getColor(R.color.commonColorAccent))
                    .setHttpManager(new UpdateHttpAdapter())
                    .setOnlyWifi()
                    .setShowDialog(isPrompt).setTargetPath(apkDir + apkName)
                    .handleException(new ExceptionHandler() {
                        @Override
                        public void onException(Exception e) {
                            // Check failures are only logged at debug level and otherwise dropped.
                            if (e!=null){
                                LogUtils.logDebug(""+e.getMessage());
                            }
                        }
                    })
                    .build()
                    .checkNewApp(getUpdateConfig());

    }

    private final ProgressDialogHelper.CancelCallback cancelListener = new ProgressDialogHelper.CancelCallback() {
        @Override
        public void onCancel() {
            // Resolves taskHolder when the dialog is cancelled, not at construction, so the field
            // order above is harmless.
            taskHolder.cancel();
        }
    };
    protected TaskHolder taskHolder = new TaskHolder();
    private String downloadUrl = null;
    private final DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (updateDialog != null) {
                // The dialog is flagged before the download starts; with no dialog attached the
                // step is skipped.
                updateDialog.setDownloading(true);
            }
            ApkDownloadTask downloadTask = new ApkDownloadTask();
            // The target file is the shared apkDir plus apkName with ".apk" appended.
            downloadTask.download(activity,
                    downloadUrl,
                    apkDir + apkName + ".apk");
        }
    };
    private UpdateDialog updateDialog;
}
