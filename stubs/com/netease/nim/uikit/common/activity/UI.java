/*
 * Stand-in for the NetEase IM UIKit, which is not served: the members the app calls. A started chat
 * opens the plain chat screen stand-in (P2PMessageActivity) with the app's input actions; messages go
 * to the NIM stand-in in memory.
 */
package com.netease.nim.uikit.common.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.drarodor.framework.common.tools.common.AppManager;

/**
 * Base activity of the UIKit's screens, with its loading dialog. The app's UIKit (its api package
 * holds app code too) keeps these screens on the app's page stack, where the chat input actions
 * (finish / return visit, write a record) look for the open chat.
 */
public abstract class UI extends AppCompatActivity {
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
