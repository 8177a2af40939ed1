/*
 * The constructor prepares a NotificationCompat.Builder on a fixed channel with the app icon and
 * auto-cancel set. Each setter changes that builder and returns this for chaining, and show posts
 * the result. The defaults field mirrors the flags given to setDefaults, so clearSound and
 * clearVibrate can remove one flag without losing the others.
 */
package com.drarodor.framework.common.tools.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * 通知栏消息：链式设置后show(id)
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "ysz_default";

    private final Context context;
    private final NotificationCompat.Builder builder;
    /**
     * Starts at 0, meaning no system default sound, vibration or lights until setAllDefaults is
     * called.
     */
    private int defaults = 0;

    public NotificationHelper(Context context) {
        this.context = context;
        // Falls back to a system icon when the application info has no icon, because a
        // notification needs a valid small icon to be shown.
        this.builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setAutoCancel(true);
    }

    /** 声音、震动、指示灯都用系统默认 */
    public NotificationHelper setAllDefaults() {
        defaults = NotificationCompat.DEFAULT_ALL;
        builder.setDefaults(defaults);
        return this;
    }

    public NotificationHelper clearSound() {
        // Clears only the sound bit, so DEFAULT_ALL without DEFAULT_SOUND keeps vibration and
        // lights, and setSound(null) removes any custom sound.
        defaults &= ~NotificationCompat.DEFAULT_SOUND;
        builder.setDefaults(defaults).setSound(null);
        return this;
    }

    public NotificationHelper clearVibrate() {
        defaults &= ~NotificationCompat.DEFAULT_VIBRATE;
        // A pattern holding a single 0 means no vibration.
        builder.setDefaults(defaults).setVibrate(new long[]{0});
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

    /** 展开后显示的长文本 */
    public NotificationHelper showBigText(String text, String title) {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text).setBigContentTitle(title));
        return this;
    }

    public void show(int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from API 26 on. Creating a channel whose id already exists does not
        // raise its importance, so the importance given here takes effect only the first time.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Reusing an id replaces the earlier notification posted with that id.
        manager.notify(id, builder.build());
    }
}
