/*
 * Chooses directories for downloaded files, using app-specific external storage when it is mounted
 * and internal storage otherwise. The constructor fills static fields and creates a "downApp"
 * folder under both the files directory and the cache directory. getDownloadDir reads those
 * statics, so it returns "" until an instance has been constructed. getDownloadPath picks between
 * those folders and a public "ysz_download" folder by API level, and when no path is available it
 * uses getFallbackDownloadPath, which looks for a writable mount point.
 */
package com.drarodor.updateapp.core;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class DownloadDirs {

    /**
     * These are static and shared by all instances, so each constructor call overwrites the values
     * from the previous one.
     */
    private static String cacheDownloadPath;

    private static File cacheDownloadDir;

    private static String filesDownloadPath;

    private static File filesDownloadDir;

    public static File cacheDir;

    public static File filesDir;

    public static String pathSeparator = "/";

    public DownloadDirs(Context context) {
        // The mount state is checked separately for each directory, so if it changes between the
        // two lines the two directories can come from different storage.
        cacheDir = !isExternalStorageMounted() ? context.getCacheDir() : context.getExternalCacheDir();
        filesDir = !isExternalStorageMounted() ? context.getFilesDir() : context.getExternalFilesDir("");


        if (filesDir != null && !filesDir.exists()) {
            filesDir.mkdir();
        }
        // exists is checked again because mkdir can fail, and in that case the download path for
        // this directory stays unset.
        if (filesDir != null && filesDir.exists()) {
            filesDownloadPath = filesDir.getAbsolutePath() + pathSeparator + "downApp";
            filesDownloadDir = new File(filesDownloadPath);
            if (!filesDownloadDir.exists()) {
                filesDownloadDir.mkdir();
            }
        }
        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdir();
        }
        if (cacheDir != null && cacheDir.exists()) {
            cacheDownloadPath = cacheDir.getAbsolutePath() + pathSeparator + "downApp";
            cacheDownloadDir = new File(cacheDownloadPath);
            if (!cacheDownloadDir.exists()) {
                cacheDownloadDir.mkdir();
            }
        }
    }

    public static boolean isExternalStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * An empty result is what getDownloadPath takes as the signal to fall back.
     */
    public static String getDownloadDir() {
        // The files path comes first, then the cache path; each branch returns the path it checked.
        if (!TextUtils.isEmpty(filesDownloadPath)) {
            return filesDownloadPath;
        } else if (!TextUtils.isEmpty(cacheDownloadPath)) {
            return cacheDownloadPath;
        }
        return "";
    }

    public String getDownloadPath() {
        String path = "";
        // API levels 20 and above use the app directories, and API 19 and below use a
        // "ysz_download" folder at the external storage root.
        if (Build.VERSION.SDK_INT > 19) {
            path = getDownloadDir();
            path = TextUtils.isEmpty(path) ? getFallbackDownloadPath() : path;
        } else {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath() + pathSeparator + "ysz_download";
            } else {
                path = getFallbackDownloadPath();
            }
        }
        return path;
    }

    public String getFallbackDownloadPath() {
        String path = "";
        // The list always starts with "/mnt/sdcard", so that mount point is tried first.
        List<String> listVolumes = listStorageMountPoints();

        for (String s : listVolumes) {
            File file = new File(s);
            if (file.isDirectory() && file.canWrite()) {
                path = file.getAbsolutePath();
                break;
            }
        }
        // If no mount point is a writable directory, path stays "" and the result is
        // "/ysz_download" at the filesystem root.
        return path + pathSeparator + "ysz_download";
    }

    /**
     * Reads lines starting with "dev_mount" from vold.fstab, takes the third field of a
     * single-space split and cuts it at any ":". For example, "dev_mount ext /mnt/ext:1 auto" adds
     * "/mnt/ext". A duplicate "/mnt/sdcard" is skipped. Any exception, including a line with too
     * few fields, stops the scan but keeps the entries already added.
     */
    private static List<String> listStorageMountPoints() {
        List<String> list = new ArrayList<>(10);
        list.add("/mnt/sdcard");// default external memory card directory
        try {
            // read from system
            File file = new File("/system/etc/vold.fstab");
            if (file.exists()) {
                Scanner volInfo = new Scanner(file);
                try {
                while (volInfo.hasNext()) {
                    String line = volInfo.nextLine();
                    if (line.startsWith("dev_mount")) {
                        String[] lineElements = line.split(" ");
                        String toAdd = lineElements[2];
                        if (toAdd.contains(":")) {
                            toAdd = toAdd.substring(0, toAdd.indexOf(":"));
                        }
                        if (!toAdd.equals("/mnt/sdcard")) {
                            list.add(toAdd);
                        }
                    }
                }
                } finally {
                    volInfo.close();
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return list;
    }
}
