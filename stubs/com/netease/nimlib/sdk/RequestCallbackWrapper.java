/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk;

/** A RequestCallback whose three outcomes arrive in one onResult(code, result, exception). */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(ResponseCode.RES_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
