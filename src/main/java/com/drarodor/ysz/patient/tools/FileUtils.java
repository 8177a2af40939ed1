/*
 * Small static helpers for the external storage state, the fixed recording file path, and file
 * size lookup.
 */
package com.drarodor.ysz.patient.tools;

import android.os.Environment;

import com.drarodor.framework.common.tools.storage.AudioCache;

import java.io.File;

public class FileUtils {


    /**
     * 检测SD卡是否存在
     *
     * @return true是存在，flase 不存在
     */
    public static boolean isExternalStorageMounted() {
        boolean mExternalStorageAvailable;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 我们可以读和写
            mExternalStorageAvailable = true;
        } else {
            mExternalStorageAvailable = false;
        }
        return mExternalStorageAvailable;
    }

    /**
     * SD卡存在返回完整录音文件路径和文件名，否则返回""字符串
     */
    public static String getAudioFilePath() {
        // The file name is fixed, so each recording replaces the last one in the audio cache.
        return isExternalStorageMounted() ? AudioCache.getAudioCachePath()+"/FinalAudio.amr" : "";
    }


    public static long getFileSize(String filePath) {
        File file = new File(filePath);

        // -1 marks a missing file, which keeps it distinct from an existing empty file of length
        // 0.
        if (!file.exists()) {
            return -1;
        }
        return file.length();
    }
}
