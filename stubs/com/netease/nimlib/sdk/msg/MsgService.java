// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of this machine, kept in memory: what is sent and what arrives (receiveMessage). A message
 * that arrives in a session other than the one being chatted in counts as unread until that session is
 * cleared; "all" (the conversation list is open) counts nothing as unread.
 */
public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    private static String loginAccount;

    private final List<IMMessage> messages = new ArrayList<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private MsgAttachmentParser attachmentParser;

    /** The account the app is logged in with (set by the login), the sender of what it sends. */
    public static void setLoginAccount(String account) {
        loginAccount = account;
    }

    public static String getLoginAccount() {
        return loginAccount;
    }

    public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        chattingType = sessionType;
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            unread.remove(key(account, sessionType));
        }
    }

    public synchronized String getChattingAccount() {
        return chattingAccount;
    }

    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message == null) {
            return InvocationFuture.failed(414);
        }
        if (!resend || !messages.contains(message)) {
            messages.add(message);
        }
        return InvocationFuture.succeeded(null);
    }

    /** A message from another account arrives in its session. */
    public synchronized void receiveMessage(IMMessage message) {
        messages.add(message);
        boolean chatting = MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                || (message.getSessionId() != null && message.getSessionId().equalsIgnoreCase(chattingAccount)
                && message.getSessionType() == chattingType);
        if (!chatting) {
            String key = key(message.getSessionId(), message.getSessionType());
            Integer count = unread.get(key);
            unread.put(key, count == null ? 1 : count + 1);
        }
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (int count : unread.values()) {
            total += count;
        }
        return total;
    }

    public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        unread.remove(key(account, sessionType));
    }

    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    public synchronized MsgAttachmentParser getCustomAttachmentParser() {
        return attachmentParser;
    }

    private static String key(String account, SessionTypeEnum sessionType) {
        return sessionType + "/" + (account == null ? "" : account.toLowerCase());
    }
}
