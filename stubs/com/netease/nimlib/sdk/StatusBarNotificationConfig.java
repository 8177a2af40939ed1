// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk;

/** How new-message notifications look: ring or not, and the activity a tap on one opens. */
public class StatusBarNotificationConfig {
    public boolean ring;
    public Class<? extends android.app.Activity> notificationEntrance;
}
