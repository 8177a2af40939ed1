/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Observer of an SDK event (registered through the *Observe services). */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
