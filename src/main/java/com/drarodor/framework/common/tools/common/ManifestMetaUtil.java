/*
 * Looks up the application's own package with GET_META_DATA on each call and returns the value as
 * text. Values of any type, such as integers or booleans, are turned into strings with
 * String.valueOf.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * 读取AndroidManifest中application的meta-data
 */
public class ManifestMetaUtil {

    /**
     * meta-data的值（按字符串），没有时为null
     */
    public static String getMetaData(String name) {
        Context context = BaseApplication.getAppContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all, so both that case
            // and an absent key return null.
            if (metaData == null || !metaData.containsKey(name)) {
                return null;
            }
            Object value = metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // Raised only if the package lookup by this app's own name fails; it is logged and
            // reported as null.
            LogUtils.logError("getMetaData " + name + ": " + e.getMessage());
            return null;
        }
    }
}
