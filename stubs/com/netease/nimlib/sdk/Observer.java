// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events of one observed kind (custom notifications, unread counts ...). */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
