/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

/** Vendor push channel switch. */
public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();
}
