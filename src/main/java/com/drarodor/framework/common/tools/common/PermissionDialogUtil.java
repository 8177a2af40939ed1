/*
 * Shows a dialog telling the user a permission is missing; its confirm button opens the system
 * settings details page for this app, and its cancel button only closes the dialog.
 */
package com.drarodor.framework.common.tools.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被拒绝后提示用户去系统设置里打开
 */
public class PermissionDialogUtil {

    public static void showPermissionDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("缺少必要的权限，请在设置-应用-权限中打开")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package" scheme URI with this app's package name selects which app's
                    // details page the settings screen opens.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    // Starting an activity from a non-Activity context, such as the application
                    // context, requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
