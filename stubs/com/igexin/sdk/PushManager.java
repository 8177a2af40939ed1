// Stand-in for the Getui push SDK (com.igexin.sdk), which is not served. It keeps what the app hands it
// (service classes, the bound alias) in memory. There is no Getui cloud here: deliverToAlias plays its
// part, handing a pass-through message for an alias to this client the way the SDK does (it starts the
// app's registered GTIntentService, which calls onReceiveMessageData with the payload).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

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

    /**
     * The cloud's side: a pass-through message pushed to an alias. It reaches this client only when
     * the alias is the one bound here and an intent service is registered; then the SDK starts that
     * service with the payload. Returns whether it was handed on.
     */
    public boolean deliverToAlias(Context context, String toAlias, byte[] payload) {
        if (intentService == null || alias == null || !alias.equals(toAlias)) {
            return false;
        }
        Intent intent = new Intent(context, intentService);
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        context.startService(intent);
        return true;
    }
}
