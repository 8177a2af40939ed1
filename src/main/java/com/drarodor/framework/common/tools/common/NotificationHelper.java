package com.drarodor.framework.common.tools.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * 通知栏消息：链式设置后show(id)发出
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "default";

    private final Context context;
    private final NotificationCompat.Builder builder;
    private int defaults;

    public NotificationHelper(Context context) {
        this.context = context;
        this.builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true);
    }

    /**
     * 声音、振动、指示灯都用系统默认
     */
    public NotificationHelper setAllDefaults() {
        defaults = Notification.DEFAULT_ALL;
        builder.setDefaults(defaults);
        return this;
    }

    public NotificationHelper clearSound() {
        defaults &= ~Notification.DEFAULT_SOUND;
        builder.setDefaults(defaults).setSound(null);
        return this;
    }

    public NotificationHelper clearVibrate() {
        defaults &= ~Notification.DEFAULT_VIBRATE;
        builder.setDefaults(defaults).setVibrate(null);
        return this;
    }

    public NotificationHelper setWhen(long when) {
        builder.setWhen(when);
        return this;
    }

    public NotificationHelper setTitle(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationHelper setContentText(String text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationHelper setSubText(String text) {
        builder.setSubText(text);
        return this;
    }

    public NotificationHelper setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /**
     * 展开后显示全文
     */
    public NotificationHelper showBigText(String text, String title) {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text).setBigContentTitle(title));
        return this;
    }

    public void show(int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, builder.build());
    }
}
