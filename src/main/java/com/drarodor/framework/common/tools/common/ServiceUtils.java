/*
 * Checks whether a service with a given class name appears among the running services reported by
 * the system.
 */
package com.drarodor.framework.common.tools.common;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 服务状态
 */
public class ServiceUtils {

    /**
     * 本应用中类名为className的服务是否在运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        // A missing activity manager is treated as "not running" rather than as an error.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every entry the system will return, so no match is missed
        // because of a cap.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Compares the full class name exactly, so a simple name such as "MyService" never
            // matches.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
