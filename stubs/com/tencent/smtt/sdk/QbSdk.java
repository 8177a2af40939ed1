/*
 * Plain stand-in for the Tencent X5 (tbs) SDK's set-up class, which no registry serves. There is
 * no X5 core on this machine: initialising reports at once that the system WebView is used.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** true when the X5 core is in use, false for the system WebView. */
        void onViewInitFinished(boolean x5Core);
    }
}
