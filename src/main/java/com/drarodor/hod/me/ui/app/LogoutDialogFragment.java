/*
 * Confirms logout and, on confirmation, returns the app to a fresh login state. The confirm button
 * opens the login screen, wipes the stored password for the current hospital and the login and IM
 * flags, clears the hospital cache, and finishes every activity tracked by AppManager. show
 * refuses to add the fragment to a destroyed or already-used manager.
 */
package com.drarodor.hod.me.ui.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.R;

public class LogoutDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The custom theme is applied here in onCreate so that it is in place before
        // onCreateDialog builds the AlertDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LogoutDialogFragment);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("退出登录");
        builder.setCancelable(true);
        builder.setMessage("您确定要退出登录吗？");
        builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Bundle bundle = new Bundle();
                // The showHospitalDialog flag asks the login screen to offer hospital selection
                // again.
                bundle.putBoolean("showHospitalDialog",true);
                RouterHelper.startWithBundle("login://YszLoginActivity", bundle, getContext());
                // The saved password key ends with the current hospitalId, so only that hospital's
                // password is blanked. For example, hospitalId "7" clears the key
                // "loginPassword7".
                PrefsHelper.putString("loginPassword" + PrefsHelper.getString("hospitalId"), "");
                HospitalHolder.getInstance().clearHosCache();
                PrefsHelper.putBoolean("loginSucess",false);
                PrefsHelper.putBoolean("initIm",false);
                // This runs last so the login screen has already been started before the existing
                // activities close.
                AppManager.getInstance().finishAllActivities();
            }
        }).setNegativeButton("取消", null);
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // FragmentManager.isDestroyed exists only from API 17, hence the SDK_INT > 16 check. The
        // isAdded check stops a second show on the same instance, and any exception from show is
        // swallowed, so the dialog silently does not appear.
        if (Build.VERSION.SDK_INT > 16 && manager.isDestroyed()) {
            return;
        } else {
            try {

                if (!isAdded()) {
                    super.show(manager, tag);
                }
            } catch (Exception e) {
            }
        }
    }
}
