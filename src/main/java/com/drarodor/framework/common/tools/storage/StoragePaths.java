/*
 * Builds fixed path strings under the shared external storage root, a HOD folder with an error
 * subfolder, and creates both folders when the class first loads. The parent is created before the
 * child because mkdir creates only one level.
 */
package com.drarodor.framework.common.tools.storage;

import android.os.Environment;

import java.io.File;

/**
 * 用于存放外存中整个App的根目录路径、子目录路径，便于统一
 */
public class StoragePaths {
    /**
     * 外存的SDCard等根目录，目前估计都是/sdcard
     */
    public static String externalRootPath = Environment.getExternalStorageDirectory().getPath();

    /**
     * HOD 根目录
     */
    public static String hodDirPath = externalRootPath + File.separator + "HOD";  // /sdcard/HOD
    /**
     * 存放接口错误时的返回
     */
    public static String errorDirPath = hodDirPath + File.separator + "error";   // /sdcard/HOD/error

    static {
        File hodDir = new File(hodDirPath);
        if (!hodDir.exists()) {
            hodDir.mkdir();
        }
        File errorDir = new File(errorDirPath);
        if (!errorDir.exists()) {
            errorDir.mkdir();
        }
    }


}
