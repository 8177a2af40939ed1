// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.HashSet;
import java.util.Set;

/** Per-account message alerts: the accounts whose messages are muted. */
public class FriendService {
    private final Set<String> muted = new HashSet<>();

    public synchronized InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (account == null) {
            return InvocationFuture.failed(414);
        }
        if (notify) {
            muted.remove(account);
        } else {
            muted.add(account);
        }
        return InvocationFuture.succeeded(null);
    }

    public synchronized boolean isNeedMessageNotify(String account) {
        return !muted.contains(account);
    }
}
