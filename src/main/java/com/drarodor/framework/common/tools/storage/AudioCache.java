/*
 * Creates two audioCache directories when the class loads. One sits under StorageDirs.cacheDir;
 * the other sits under filesDir, or under externalDir when filesDir is null. Only the second one's
 * path is exposed. Loading this class first runs the StorageDirs static initializer, which
 * supplies those base directories.
 */
package com.drarodor.framework.common.tools.storage;

import java.io.File;

public class AudioCache extends StorageDirs {
    private static String primaryAudioPath = AudioCache.cacheDir.getAbsolutePath() + pathSeparator + "audioCache";
    private static String audioCachePath;
    private static File primaryAudioDir;
    private static File audioCacheDir;

    static {

        if (null != filesDir) {
            audioCachePath = filesDir.getAbsolutePath() + pathSeparator + "audioCache";
        } else {
            audioCachePath = externalDir.getAbsolutePath() + pathSeparator + "audioCache";
        }
        primaryAudioDir = new File(primaryAudioPath);
        if (!primaryAudioDir.exists()) {
            // mkdir creates only the last path element, so each audioCache folder appears only if
            // its parent already exists.
            primaryAudioDir.mkdir();
        }
        audioCacheDir = new File(audioCachePath);
        if (!audioCacheDir.exists()) {
            audioCacheDir.mkdir();
        }
    }

    public static String getAudioCachePath() {
        return audioCachePath;
    }
}
