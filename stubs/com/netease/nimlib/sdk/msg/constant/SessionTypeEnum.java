/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk.msg.constant;

/** Kind of chat session. */
public enum SessionTypeEnum {
    None, P2P, Team, ChatRoom
}
