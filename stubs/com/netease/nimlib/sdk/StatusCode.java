/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk;

/** Whether this device's user is logged in. */
public enum StatusCode {
    UNLOGIN,
    LOGINED
}
