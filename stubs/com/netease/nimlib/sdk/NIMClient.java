// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the SDK: init once with the application, then getService(XxxService.class) gives the one
 * instance of each service (created on first use). Notification switches are kept here.
 */
public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static Context context;
    private static boolean notificationEnabled = true;
    private static StatusBarNotificationConfig notificationConfig;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no NIM service " + type.getName(), e);
            }
            SERVICES.put(type, service);
        }
        return (T) service;
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return notificationConfig;
    }
}
