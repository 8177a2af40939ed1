/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk;

/** How the SDK shows a message in the status bar: ring, and the activity a tap opens. */
public class StatusBarNotificationConfig {
    public boolean ring;
    public Class<? extends android.app.Activity> notificationEntrance;
}
