// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;

/** System messages (friend requests, team invitations ...): only their unread count is kept. */
public class SystemMessageService {
    private int unreadCount;

    public synchronized int querySystemMessageUnreadCountBlock() {
        return unreadCount;
    }

    /** A system message arrives: one more unread, observers told the new count. */
    public void receiveSystemMessage() {
        int count;
        synchronized (this) {
            count = ++unreadCount;
        }
        NIMClient.getService(SystemMessageObserver.class).notifyUnreadCount(count);
    }

    public void resetSystemMessageUnreadCount() {
        synchronized (this) {
            unreadCount = 0;
        }
        NIMClient.getService(SystemMessageObserver.class).notifyUnreadCount(0);
    }
}
