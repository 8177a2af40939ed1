/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk;

/** Answer of an asynchronous SDK call. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
