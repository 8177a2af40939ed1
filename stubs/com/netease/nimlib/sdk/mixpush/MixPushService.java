// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

/** Push through the phone makers' channels: only the switch is kept. */
public class MixPushService {
    private boolean enabled = true;

    public synchronized InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return InvocationFuture.succeeded(null);
    }

    public synchronized boolean isEnable() {
        return enabled;
    }
}
