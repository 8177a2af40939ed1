/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A session in the recent-contact list: who, what kind, unread count and last message time. */
public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private int unreadCount;
    private long time;
    private String content;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    /** A message of this session arrived (incoming ones count as unread). */
    public void onMessage(IMMessage message, boolean incoming) {
        time = message.getTime();
        content = message.getContent();
        if (incoming) {
            unreadCount++;
        }
    }

    public void clearUnread() {
        unreadCount = 0;
    }
}
