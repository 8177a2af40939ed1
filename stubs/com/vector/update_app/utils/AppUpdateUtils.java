// Stand-in for the WVector AppUpdate library (com.vector.update_app), which Maven Central does not serve:
// where the package goes, whether it is already there, the network kind, and handing it to the installer.
package com.vector.update_app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.vector.update_app.UpdateAppBean;

import java.io.File;

public class AppUpdateUtils {

    /** The package's file: target path plus the version-named apk. */
    public static File getAppFile(UpdateAppBean updateApp) {
        return new File(updateApp.getTargetPath(), getApkName(updateApp));
    }

    public static String getApkName(UpdateAppBean updateApp) {
        String version = updateApp.getNewVersion() == null ? "" : updateApp.getNewVersion();
        return "update_" + version + ".apk";
    }

    public static boolean appIsDownloaded(UpdateAppBean updateApp) {
        File file = getAppFile(updateApp);
        return file.isFile() && file.length() > 0;
    }

    /** The check was asked for by the user, so the dialog comes before any download. */
    public static boolean isShowDialog(UpdateAppBean updateApp) {
        return updateApp.isShowDialog();
    }

    public static boolean isWifi(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Starts the system installer on the package. */
    public static boolean installApp(Context context, File appFile) {
        if (context == null || appFile == null || !appFile.isFile()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", appFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(appFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
