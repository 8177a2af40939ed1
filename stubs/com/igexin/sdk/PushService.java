// Stand-in for the Getui push SDK (com.igexin.sdk), which is not served: the push service class an app
// extends and hands to PushManager.initialize. There is no push server here, so it does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
