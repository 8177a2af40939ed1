/*
 * Resolves base directories once when the class loads. cacheDir and filesDir point at external
 * app-specific storage when external storage is mounted, and at internal storage otherwise;
 * externalDir is the shared external root. Subclasses such as AudioCache build their folders on
 * these static fields, so their paths depend on the storage state at first class load.
 */
package com.drarodor.framework.common.tools.storage;

import android.os.Environment;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.common.LogUtils;

import java.io.File;

/**
 * 定义基本的storage目录，直接可用，简化使用代码
 */
public class StorageDirs {

    public static String pathSeparator = "/";
    public static File cacheDir;  // external cache dir when mounted, else Context.getCacheDir()
    public static File filesDir;  // external files dir when mounted, else Context.getFilesDir()
    public static File externalDir; // Environment.getExternalStorageDirectory()

    static {
        // getExternalCacheDir and getExternalFilesDir can return null, which is why the mkdir
        // calls below check for null first.
        cacheDir = !isExternalStorageMounted() ? BaseApplication.getAppContext().getCacheDir() : BaseApplication
                .getAppContext().getExternalCacheDir();
        filesDir = !isExternalStorageMounted() ? BaseApplication.getAppContext().getFilesDir() : BaseApplication
                .getAppContext().getExternalFilesDir("");
        externalDir = Environment.getExternalStorageDirectory();
        if (null != filesDir && !filesDir.exists()) {
            filesDir.mkdir();
        }
        if (null != cacheDir && !cacheDir.exists()) {
            cacheDir.mkdir();
        }

    }

    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts as mounted; read-only and all other states log an error and
        // are treated as unmounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            LogUtils.logError("ExternalStorage not mounted");
            return false;
        }
    }
}
