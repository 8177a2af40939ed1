/*
 * Builds paths to files in the disk cache directory held by StorageDirs and checks whether they
 * exist.
 */
package com.drarodor.framework.common.tools.storage;

import java.io.File;

/**
 * 磁盘缓存目录（StorageDirs.cacheDir）下的文件
 */
public class DiskCacheUtils {

    public static final String separator = File.separator;

    public static String getCacheDirPath() {
        // Needs StorageDirs.cacheDir to be set before the first call.
        return StorageDirs.cacheDir.getAbsolutePath();
    }

    public static String getFilePath(String fileName) {
        // The name is joined as given, so a name containing separators points into a subdirectory.
        return getCacheDirPath() + separator + fileName;
    }

    public static boolean exists(String fileName) {
        return new File(getFilePath(fileName)).exists();
    }
}
