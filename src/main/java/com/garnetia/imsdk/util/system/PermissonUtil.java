/*
 * Checks and requests Android runtime permissions, and reacts to the user's answer. getPermission
 * asks for one permission when it is not yet granted and returns false, because the answer only
 * comes later through the activity's permission-result callback. dealPermissionResult takes that
 * callback's arguments. When the first permission was refused and the system will no longer
 * explain it, it shows a dialog that sends the user to the settings page. The int constants are
 * the request codes, and they also choose the dialog text.
 */
package com.garnetia.imsdk.util.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissonUtil {

    /**
     * Request codes that dealPermissionResult matches against requestCode to pick its message. Any
     * other code still shows the dialog, but with no message text.
     */
    public static final int CAMERA = 12;
    public static final int READ_CONTACTS = 14;
    public static final int READ_EXTERNAL_STORAGE = 11;
    public static final int RECORD_AUDIO = 13;
    public static final int SEND_SMS = 15;
    /**
     * Permission names that go with the request codes above, such as cameraPermission with CAMERA.
     * They are public and not final.
     */
    public static String cameraPermission = "android.permission.CAMERA";
    public static String readPermission = "android.permission.READ_EXTERNAL_STORAGE";
    public static String read_contactsPermission = "android.permission.READ_CONTACTS";
    public static String record_audioPermission = "android.permission.RECORD_AUDIO";
    public static String send_sms = "android.permission.SEND_SMS";


    /**
     * Returns true at once when the permission is already granted. Otherwise it starts the
     * asynchronous system prompt under request_code and returns false, so the caller must wait for
     * the result callback before using the feature.
     */
    public static boolean getPermission(Activity activity, String permission, int request_code) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, request_code);
            return false;
        }
        return true;
    }

    /**
     * Only permissions[0] and grantResults[0] are looked at, so with several permissions the rest
     * are ignored. Empty arrays do nothing.
     */
    public static void dealPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (permissions.length > 0 && grantResults.length > 0) {  //当返回权限选择结果时
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // After a refusal this is false when the system will not prompt again, for example
            // after "don't ask again". A refusal that can still be asked again shows no dialog.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {  //当返回选择结果为禁止时给使用者提示
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                if (requestCode == READ_EXTERNAL_STORAGE) {
                    builder.setMessage("使用该功能需要存储权限，请在权限设置页面提供该权限！");
                } else if (requestCode == CAMERA) {
                    builder.setMessage("使用该功能需要照相机权限，请在权限设置页面提供该权限！");
                } else if (requestCode == RECORD_AUDIO) {
                    builder.setMessage("使用该功能需要音频权限，请在权限设置页面提供该权限！");
                } else if (requestCode == READ_CONTACTS) {
                    builder.setMessage("使用该功能需要访问通讯录权限，请在权限设置页面提供该权限！");
                } else if (requestCode == SEND_SMS) {
                    builder.setMessage("使用该功能需要访问短信权限，请在权限设置页面提供该权限！");
                }
                // The button only closes the dialog; it does not open the settings page itself.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        }
    }

}
