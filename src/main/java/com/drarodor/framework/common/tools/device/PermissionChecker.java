/*
 * Checks a single runtime permission for an activity through ContextCompat, answering true only
 * when the result equals PERMISSION_GRANTED.
 */
package com.drarodor.framework.common.tools.device;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 判断是否具有某权限。
 *
 */

public class PermissionChecker {
    /**
     * 判断是否具有某权限。
     *
     * @param activity
     * @param permission
     * @return boolean
     */
    public static boolean hasPermission(Activity activity, String permission) {
        return
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
