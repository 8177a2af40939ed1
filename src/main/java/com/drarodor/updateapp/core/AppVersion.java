/*
 * Reads the installed app's versionCode from the package manager and returns 0 when this package's
 * info cannot be found.
 */
package com.drarodor.updateapp.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersion {
    public static Integer getVersionCode(Context context) {
        Integer versionCode = 0;
        try {
            PackageInfo p = context.getPackageManager().getPackageInfo(context.getPackageName().toString(), 0);
            versionCode = p.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }
}
