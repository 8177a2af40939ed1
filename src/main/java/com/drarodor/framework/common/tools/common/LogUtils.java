/*
 * Wraps android.util.Log with a shared debug switch that is read on every call. The switch is a
 * public mutable static, so changing it affects all later debug and info logs at once.
 */
package com.drarodor.framework.common.tools.common;

import android.util.Log;

/**
 * 日志工具：调试日志只在debug开关打开时输出，错误日志总是输出
 */
public class LogUtils {

    private static final String TAG = "ysz";
    private static final String NETWORK_TAG = "ysz-network";

    /** 调试日志开关 */
    public static boolean debug = true;

    public static void logDebug(String msg) {
        if (debug) {
            // String.valueOf makes a null message print as "null".
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void logDebugWithTag(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void logNetworkDebug(String msg) {
        if (debug) {
            Log.d(NETWORK_TAG, String.valueOf(msg));
        }
    }

    public static void logInfo(String msg) {
        if (debug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void logError(String msg) {
        // Not guarded by debug, so errors reach the log in every build.
        Log.e(TAG, String.valueOf(msg));
    }
}
