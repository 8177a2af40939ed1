/*
 * Runs a two-step runtime permission flow. requestPermissions asks the system only for permissions
 * not yet granted. The activity must then forward its own onRequestPermissionsResult to the static
 * method here, which sorts the results and reports them through PermissionCallback. Both steps
 * share the fixed request code 100, so results carrying any other code are ignored. When nothing
 * is missing, the callback fires at once and no system request is made.
 */
package com.drarodor.framework.common.tools.device;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 在同一个Activity中多次申请权限时，需要多次调用该Helper。避免回调后同一个Activity中的判断不匹配。
 *
 */

public class PermissionHelper {


    /**
     * 申请多个权限
     *
     * @param permissions
     * @param activity
     * @return void
     */
    public static void requestPermissions(String[] permissions, PermissionCallback callback, Activity activity) {
        // Already granted permissions are filtered out, so the system request lists only the
        // missing ones; a permission repeated in the input stays repeated.
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList
                    .size()]), 100);
        } else {
            // Every permission is already granted here, so onGranted runs synchronously, and no
            // system request exists whose result would later arrive.
            callback.onGranted();
        }

    }

    /**
     * 权限请情况回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @return void
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  final PermissionCallback callback) {

        try {
            // 判断是否在要求用户打开权限
            if (requestCode == 100 && grantResults.length > 0) {
                List<String> deniedList = new ArrayList<>();
                // permissions and grantResults are matched by index, so each denied result is
                // recorded under the permission at the same position.
                for (int i = 0; i < grantResults.length; i++) {
                    int result = grantResults[i];
                    String permission = permissions[i];
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        deniedList.add(permission);
                    }
                }
                if (deniedList.isEmpty()) {
                    callback.onGranted();
                } else {
                    callback.onDenied(deniedList);
                }
            }

        } catch (Exception ex) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
        }

    }

    /**
     * 权限申请结果回调
     */
    public interface PermissionCallback {
        /**
         * 权限申请全部通过
         */
        public void onGranted();


        /**
         * 权限申请，有被拒绝的权限(deniedPermissions)
         *
         * @param deniedPermissions
         */
        public void onDenied(List<String> deniedPermissions);
    }

}
