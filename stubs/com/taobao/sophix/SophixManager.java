// Stand-in for Alibaba's Sophix hot-fix SDK (com.taobao.sophix), which is not served. There is no patch
// server here: initialize() and queryAndLoadNewPatch() report "no patch" (code 6) to the listener.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    /** Status code for "no new patch". */
    public static final int CODE_NO_PATCH = 6;

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private boolean debug;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        initialized = true;
        if (debug) {
            Log.d("Sophix", "initialize, app version " + appVersion);
        }
    }

    public void queryAndLoadNewPatch() {
        if (initialized && listener != null) {
            listener.onLoad(0, CODE_NO_PATCH, "no patch server", 0);
        }
    }
}
