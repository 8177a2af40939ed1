/*
 * Owns at most one ProgressDialog at a time and forwards the user's cancel to a caller's callback.
 */
package com.drarodor.updateapp.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * 下载安装包时的进度对话框，取消时回调 CancelCallback
 */
public class ProgressDialogHelper {

    private ProgressDialog dialog;

    public void show(Activity activity, String message, final CancelCallback callback) {
        // Closes any previous dialog first, so repeated show calls never stack dialogs.
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // A null callback makes cancelling just close the dialog.
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        dialog.show();
    }

    public void setMessage(String message) {
        // Ignored when no dialog is open.
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so later setMessage calls do nothing until
        // show runs again.
        dialog = null;
    }

    public interface CancelCallback {
        void onCancel();
    }
}
