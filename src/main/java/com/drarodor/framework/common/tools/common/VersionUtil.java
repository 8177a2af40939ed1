/*
 * Reads the installed app's version name through the package manager.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本名（清单中的versionName），读不到时为""
 */
public class VersionUtil {

    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A manifest with no versionName yields null here, which is turned into "" so callers
            // never get null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logError("getAppVersionName: " + e.getMessage());
            return "";
        }
    }
}
