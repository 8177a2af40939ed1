/*
 * Tells whether the code runs in the app's main process. It looks up the current pid among
 * ActivityManager's running app processes and compares that process name with the package name. A
 * component running in a separately named process gets a different name and so returns false.
 */
package com.drarodor.framework.common.tools.device;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 进程判断
 *
 */

public class ProcessUtils {

    /**
     * 判断当前进程是不是主进程
     *
     * @param context 上下文
     * @return 是主进程就返回true, 不是就返回false
     */
    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        if (context.getPackageName().equals(processName)) {
            return true;
        } else {// 排除service进程
            return false;
        }
    }

    /**
     * 获得当前进程的名字
     *
     * @param context 上下文
     * @return 进程名称
     */
    @SuppressWarnings("deprecation")
    private static String getCurrentProcessName(Context context) {
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 当前进程号
        int pid = android.os.Process.myPid();

        // 遍历当前进程列表获取进程名称
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // The loop does not stop at a match; if no entry has this pid, the initial empty
            // string is returned.
            if (process.pid == pid) {
                processName = process.processName;
            }
        }

        return processName;
    }
}
