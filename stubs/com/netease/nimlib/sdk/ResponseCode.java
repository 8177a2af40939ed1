/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk;

/** Result codes: 200 success, 1000 not logged in / local failure, 1001 exception. */
public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUNKNOWN = 1000;
    int RES_EXCEPTION = 1001;
}
