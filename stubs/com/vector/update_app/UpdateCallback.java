// Stand-in for the WVector AppUpdate library (com.vector.update_app), which Maven Central does not serve:
// turns the check's answer into an UpdateAppBean and decides what a newer or a current version does.
package com.vector.update_app;

import android.widget.Toast;

public class UpdateCallback {

    /** Parses the server's answer. The default reads nothing, so no update is offered. */
    protected UpdateAppBean parseJson(String json) {
        return new UpdateAppBean();
    }

    /** A newer version: the default shows the update dialog. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }

    /** No newer version (or the check failed): said to the user when the check was asked for. */
    protected void noNewApp(UpdateAppManager updateAppManager, String error) {
        if (updateAppManager.isShowDialog() && updateAppManager.getContext() != null) {
            Toast.makeText(updateAppManager.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
