// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk;

/** The answer to one request: onSuccess with its result, onFailed with a code, or onException. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
