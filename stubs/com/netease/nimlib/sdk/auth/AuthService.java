/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/** Logging this device's user in and out of the IM. */
public interface AuthService {
    /** Succeeds for an account with a token (code 302 without one); the account then sends and receives. */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
