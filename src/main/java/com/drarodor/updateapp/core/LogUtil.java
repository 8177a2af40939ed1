/*
 * Thin wrappers over android.util.Log: logTagged logs at info level with the caller's tag, and the
 * other two use the fixed tag "me" at info and error level.
 */
package com.drarodor.updateapp.core;

import android.util.Log;

public class LogUtil {

    public static void logTagged(String tag, String log) {
        Log.i(tag, log);
    }

    public static void logInfo(String log) {
        Log.i("me", log);
    }

    public static void logError(String log) {
        Log.e("me", log);
    }
}
