// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.msg.constant;

/** The kind of content a message holds. */
public enum MsgTypeEnum {
    text,
    image,
    custom
}
