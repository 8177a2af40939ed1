// Stand-in for the Getui push SDK (com.igexin.sdk), which is not served. It keeps what the app hands it
// (service classes, the bound alias) in memory; no push server is reached and no message arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushService;
    private Class<?> intentService;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
        this.pushService = pushServiceClass;
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        this.intentService = intentServiceClass;
    }

    /** Binds the alias the server pushes to; refused before initialize or for an empty alias. */
    public boolean bindAlias(Context context, String alias) {
        if (pushService == null || alias == null || alias.isEmpty()) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    public String getAlias() {
        return alias;
    }
}
