/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk;

/** Result of an SDK call. The stand-in has its answer at once and hands it to the callback. */
public class InvocationFuture<T> {
    private final int code;
    private final T result;

    public InvocationFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
