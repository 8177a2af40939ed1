// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk;

/**
 * The pending answer of one request. Requests here finish at once (in memory), so a callback set later
 * is told the kept result as soon as it is set.
 */
public class InvocationFuture<T> {
    private boolean done;
    private boolean success;
    private T result;
    private int code;

    public static <T> InvocationFuture<T> succeeded(T result) {
        InvocationFuture<T> future = new InvocationFuture<>();
        future.done = true;
        future.success = true;
        future.result = result;
        return future;
    }

    public static <T> InvocationFuture<T> failed(int code) {
        InvocationFuture<T> future = new InvocationFuture<>();
        future.done = true;
        future.code = code;
        return future;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null || !done) {
            return;
        }
        if (success) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
