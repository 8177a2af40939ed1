// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The content of a non-text message; toJson gives the form sent over the wire. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
