// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which is not served: the chat screen's
// extension points the app builds on, working over the in-memory NIM stand-in.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Decides whether a revoked message's notice is left out of the chat. */
public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
