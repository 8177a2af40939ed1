/*
 * Stand-in for the NetEase IM (NIM) SDK, which is not served: the members the app calls, with
 * messages, recent contacts and settings kept in memory on this machine (no network).
 */
package com.netease.nimlib.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry of the SDK: getService(X.class) gives the one in-memory service of that kind.
 */
public class NIMClient {

    /**
     * All SDK state in this stub lives in these static fields and in Local's collections, so it is
     * lost when the process ends. The real SDK keeps messages and recent contacts in a local
     * database and syncs them with its server.
     */
    private static Local LOCAL = new Local();
    private static boolean notificationEnabled = true;
    private static StatusBarNotificationConfig statusBarConfig;
    private static Context context;
    private static String loginAccount;

    /** Starts the SDK in an app process: a new process (another application) starts with nothing in memory. */
    public static void init(Context appContext) {
        if (context != null && context != appContext) {
            LOCAL = new Local();
            loginAccount = null;
            notificationEnabled = true;
            statusBarConfig = null;
        }
        context = appContext;
    }

    /** The account this device's user is logged in with (AuthService; the sender of what the app sends). */
    public static String getLoginAccount() {
        return loginAccount;
    }

    public static StatusCode getStatus() {
        return loginAccount == null ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        // Only the seven interfaces that Local implements are served, all by the same object, and
        // asking for any other service throws here. The real NIMClient hands out every SDK
        // service.
        if (service.isInstance(LOCAL)) {
            return (T) LOCAL;
        }
        throw new IllegalArgumentException("no such NIM service: " + service.getName());
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return statusBarConfig;
    }

    /**
     * A message for this device's user arrives (what the server would push): it is stored and
     * its session moves up the recent contacts, one more unread unless that chat is open, and
     * the status bar tells of it while notifications are on, the sender is not muted and the
     * recent contacts are not on screen.
     */
    public static void receiveMessage(IMMessage message) {
        // The real SDK gets incoming messages from its server, while in this stub they come only
        // from callers of receiveMessage.
        if (message.getSessionType() == SessionTypeEnum.P2P && message instanceof IMMessageImpl) {
            ((IMMessageImpl) message).setFromAccount(message.getSessionId());
        }
        if (LOCAL.store(message, true)) {
            notifyStatusBar(message);
        }
    }

    /** Tapping the notice opens the configured entrance with the message, as the SDK hands it. */
    private static void notifyStatusBar(IMMessage message) {
        String id = message.getSessionId();
        // none while the recent contacts are shown (chatting account "all")
        if (context == null || !notificationEnabled || !LOCAL.isNeedMessageNotify(id)
                || MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(LOCAL.chattingAccount)) {
            return;
        }
        Intent intent = statusBarConfig != null && statusBarConfig.notificationEntrance != null
                ? new Intent(context, statusBarConfig.notificationEntrance)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(Collections.singletonList(message)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(id)
                .setContentText(TextUtils.isEmpty(message.getContent()) ? "[消息]" : message.getContent())
                .setContentIntent(PendingIntent.getActivity(context, id.hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("nim_message", "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("nim_message");
        }
        manager.notify(id.hashCode(), builder.build());
    }

    /** A custom notification arrives and is handed to the registered observers. */
    public static void receiveCustomNotification(CustomNotification notification) {
        for (Observer<CustomNotification> observer : new ArrayList<>(LOCAL.customObservers)) {
            observer.onEvent(notification);
        }
    }

    /** Messages of one session, oldest first. */
    public static List<IMMessage> messagesOf(String sessionId) {
        List<IMMessage> list = LOCAL.messages.get(sessionId);
        return list == null ? Collections.<IMMessage>emptyList() : new ArrayList<>(list);
    }

    private static class Local implements MsgService, MsgServiceObserve, SystemMessageObserver,
            SystemMessageService, FriendService, MixPushService, AuthService {
        private final Map<String, List<IMMessage>> messages = new LinkedHashMap<>();
        private final Map<String, RecentContact> recents = new LinkedHashMap<>();
        private final List<Observer<CustomNotification>> customObservers = new ArrayList<>();
        private final List<Observer<Integer>> unreadObservers = new ArrayList<>();
        private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
        private final Set<String> muted = new HashSet<>();
        private String chattingAccount;
        private SessionTypeEnum chattingType = SessionTypeEnum.None;
        private boolean mixPush = true;
        private MsgAttachmentParser attachmentParser;

        /** Stores a message; true when it is unread (incoming while its chat is not open). */
        synchronized boolean store(IMMessage message, boolean incoming) {
            if (incoming && message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null
                    && attachmentParser != null && message instanceof IMMessageImpl) {
                // what arrives is the attachment's JSON, read back by the app's parser
                ((IMMessageImpl) message).setAttachment(attachmentParser.parse(message.getAttachment().toJson(false)));
            }
            String id = message.getSessionId();
            List<IMMessage> list = messages.get(id);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(id, list);
            }
            list.add(message);
            RecentContact recent = recents.remove(id);
            if (recent == null) {
                recent = new RecentContact(id, message.getSessionType());
            }
            boolean open = id.equalsIgnoreCase(chattingAccount);
            recent.onMessage(message, incoming && !open);
            recents.put(id, recent);
            changed(recent);
            return incoming && !open;
        }

        private void changed(RecentContact recent) {
            for (Observer<List<RecentContact>> observer : new ArrayList<>(recentObservers)) {
                observer.onEvent(new ArrayList<>(Collections.singletonList(recent)));
            }
        }

        @Override
        public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
            chattingAccount = account;
            chattingType = sessionType;
            // the open chat's messages are read
            RecentContact recent = account == null ? null : recents.get(account);
            if (recent != null && recent.getUnreadCount() > 0) {
                recent.clearUnread();
                changed(recent);
            }
        }

        @Override
        public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            // Sending never reaches a network in this stub: the message is stored as outgoing and
            // the future already holds success. A callback set on it therefore runs at once,
            // during setCallback. The real SDK sends to its server and can report onFailed later.
            store(message, false);
            return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
        }

        @Override
        public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
            List<RecentContact> list = new ArrayList<>(recents.values());
            Collections.reverse(list); // latest first
            return new InvocationFuture<>(ResponseCode.RES_SUCCESS, list);
        }

        @Override
        public synchronized void deleteRecentContact(RecentContact recent) {
            if (recent != null) {
                recents.remove(recent.getContactId());
            }
        }

        @Override
        public synchronized int getTotalUnreadCount() {
            int total = 0;
            for (RecentContact recent : recents.values()) {
                total += recent.getUnreadCount();
            }
            return total;
        }

        @Override
        public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            RecentContact recent = account == null ? null : recents.get(account);
            if (recent != null && recent.getUnreadCount() > 0) {
                recent.clearUnread();
                changed(recent);
            }
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            if (register) {
                customObservers.add(observer);
            } else {
                customObservers.remove(observer);
            }
        }

        @Override
        public synchronized void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            if (register) {
                recentObservers.add(observer);
            } else {
                recentObservers.remove(observer);
            }
        }

        @Override
        public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
            if (register) {
                unreadObservers.add(observer);
            } else {
                unreadObservers.remove(observer);
            }
        }

        @Override
        public int querySystemMessageUnreadCountBlock() {
            // Fixed at 0 in this stub, whereas the real SDK counts the unread system messages it
            // has stored.
            return 0; // the stand-in has no friend or team requests
        }

        @Override
        public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
            if (notify) {
                muted.remove(account);
            } else {
                muted.add(account);
            }
            return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
        }

        @Override
        public boolean isNeedMessageNotify(String account) {
            return !muted.contains(account);
        }

        @Override
        public InvocationFuture<Void> enable(boolean enable) {
            mixPush = enable;
            return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
        }

        @Override
        public boolean isEnable() {
            return mixPush;
        }

        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            // Here any non-empty account and token log in with no server check, and the result is
            // ready at once. The real SDK verifies them with its server.
            if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                return new InvocationFuture<>(302, null); // the SDK's "wrong account or token"
            }
            loginAccount = info.getAccount();
            return new InvocationFuture<>(ResponseCode.RES_SUCCESS, info);
        }

        @Override
        public void logout() {
            loginAccount = null;
        }
    }
}
