/*
 * Callbacks a feedback presenter uses to control the keyboard, ask for permissions and start
 * screens for a result.
 */
package com.drarodor.hod.me.ui.contract;

import android.content.Intent;

import com.drarodor.framework.common.tools.device.PermissionHelper;

public interface FeedbackView {

    void hideKeyboard();

    boolean isKeyboardVisible();

    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);

    void launchForResult(Intent intent, int requestCode);

}
