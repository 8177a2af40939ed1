package com.drarodor.ysz.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.ysz.nethospital.NethosTestBase;
import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.crisis.CrisisNoticeCache;
import com.drarodor.ysz.notice.crisis.PushAliasBinder;
import com.drarodor.ysz.notice.service.GetuiIntentService;
import com.drarodor.ysz.notice.ui.app.HistoryCrisisActivity;
import com.drarodor.ysz.notice.ui.app.TransprentDialogActivity;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Push messages. Login binds the doctor's herenId as the Getui alias (PushAliasBinder); a
 * pass-through message to that alias reaches GetuiIntentService through the Getui stand-in, and
 * CrisisNoticeDispatcher gives each type (1 crisis value, 2 antibiotic consultation, 3 pathology QC,
 * 4 operation schedule, 5 notice) a notification, plus the in-app dialog
 * (notice://TransprentDialogActivity) while the app is in front (ForegroundTracker). A crisis value
 * is kept for the history (CrisisNoticeCache). GetuiCrisisReceiver takes one as a broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesJobTest extends NethosTestBase {

    /** A crisis value of the stand-in's store as the hospital pushes it. */
    static String crisisPayload(JSONObject crisis) {
        JSONObject extension = new JSONObject(true);
        extension.put("patientId", crisis.getString("patientId"));
        extension.put("patientName", crisis.getString("patientName"));
        String payload = payload(crisis.getString("msgId"), "1", crisis.getString("title"), crisis.getString("content"),
                crisis.getString("receiverId"), crisis.getString("needConfirm"), extension.toJSONString());
        JSONObject withTime = JSONObject.parseObject(payload, com.alibaba.fastjson.parser.Feature.OrderedField);
        withTime.put("msgDatetime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                new java.util.Date(System.currentTimeMillis() - crisis.getIntValue("minutesAgo") * 60000L)));
        return withTime.toJSONString();
    }

    static String payload(String msgId, String type, String title, String content, String receiver, String confirm, String extension) {
        JSONObject payload = new JSONObject(true);
        payload.put("msgId", msgId);
        payload.put("msgTypeCode", type);
        payload.put("msgTitle", title);
        payload.put("msgContent", content);
        payload.put("msgDatetime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        payload.put("msgReceiver", receiver);
        payload.put("isConfirm", confirm);
        payload.put("extension", extension);
        return payload.toJSONString();
    }

    /** The Getui cloud pushes to the alias; the SDK runs the app's intent service with it. */
    static boolean push(Context app, String alias, String payload) {
        if (!PushManager.getInstance().deliverToAlias(app, alias, payload.getBytes(StandardCharsets.UTF_8))) {
            return false;
        }
        Intent started = shadowOf((android.app.Application) app).getNextStartedService();
        assertEquals(GetuiIntentService.class.getName(), started.getComponent().getClassName());
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class, started).create().startCommand(0, 1).get();
        // its worker thread handles the message, then the service stops itself (one at a time, as on a device)
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        return true;
    }

    /** The activity started last from this one (the app's queue for starts off the main thread). */
    private Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private List<String> titles() {
        List<String> titles = new java.util.ArrayList<>();
        for (Notification notification : notifications()) {
            titles.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        return titles;
    }

    @Test
    public void eachTypeGivesANotificationAndTheDialogInFront() {
        PushAliasBinder.bindAlias("100001");
        assertEquals("100001", PushManager.getInstance().getAlias());
        ActivityController<AppCompatActivity> front = Robolectric.buildActivity(AppCompatActivity.class).setup();

        // 1 crisis value: kept for the history, notified, and the dialog offers the history
        assertTrue(push(app, "100001", crisisPayload(record("crisisValues", "msgId", "CV1001"))));
        waitFor(() -> notifications().size() == 1);
        assertTrue(titles().contains("危急值提醒"));
        Intent dialogIntent = started(front.get());
        assertEquals(TransprentDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());
        CrisisNotice kept = CrisisNoticeCache.getInstance().getNotice("CV1001");
        assertEquals("周五", kept.getPatientName());
        ActivityController<TransprentDialogActivity> dialogController = Robolectric.buildActivity(TransprentDialogActivity.class, dialogIntent).setup();
        TransprentDialogActivity dialogScreen = dialogController.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("血钾6.8mmol/L"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialogScreen.isFinishing());
        assertEquals(HistoryCrisisActivity.class.getName(), started(dialogScreen).getComponent().getClassName());

        // 2 to 5: a notification and the dialog each
        String[] titles = {"", "", "抗菌药物会诊", "病理质控", "手术安排", "通知"};
        for (int type = 2; type <= 5; type++) {
            assertTrue(push(app, "100001", payload("N" + type, "" + type, titles[type], "请查看" + titles[type] + "消息", "100001", "0", "{}")));
            final int expected = type;
            waitFor(() -> notifications().size() == expected);
            assertTrue(titles().contains(titles[type]));
            Intent next = started(front.get());
            assertEquals(TransprentDialogActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(titles[type], ((CrisisNotice) next.getSerializableExtra("crisisNotice")).getMsgTitle());
        }

        // in the background: the notification alone
        dialogController.pause().stop();
        front.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(push(app, "100001", payload("N6", "5", "停诊通知", "明日上午门诊停诊", "100001", "0", "{}")));
        waitFor(() -> notifications().size() == 6);
        assertNull(started(front.get()));

        // the crisis receiver's broadcast carries a crisis value too (registered as the manifest
        // declares it; Robolectric reads no receivers from the packaged manifest)
        app.registerReceiver(new com.drarodor.ysz.notice.service.GetuiCrisisReceiver(),
                new android.content.IntentFilter("com.drarodor.hod.CRISIS_NOTICE"));
        CrisisNotice broadcast = new CrisisNotice("危急值提醒", "2026-12-16 08:30:00", "患者郑七血糖2.1mmol/L");
        broadcast.setMsgId("CV1002");
        broadcast.setMsgTypeCode("1");
        broadcast.setMsgReceiverId("100001");
        app.sendBroadcast(new Intent("com.drarodor.hod.CRISIS_NOTICE").setPackage(app.getPackageName()).putExtra("crisisNotice", broadcast));
        waitFor(() -> notifications().size() == 7);
        assertEquals("患者郑七血糖2.1mmol/L", CrisisNoticeCache.getInstance().getNotice("CV1002").getMsgContent());
    }

    @Test
    public void aCrisisValueForAnotherDoctorIsDropped() {
        PushAliasBinder.bindAlias("100001");
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // the hospital addresses another doctor's value in the message (its alias would not reach here)
        assertFalse(push(app, "100002", crisisPayload(record("crisisValues", "msgId", "CV1003"))));
        assertTrue(push(app, "100001", crisisPayload(record("crisisValues", "msgId", "CV1003"))));
        waitFor(() -> true);
        assertTrue(notifications().isEmpty());
        assertNull(CrisisNoticeCache.getInstance().getNotice("CV1003"));
    }

    @Test
    public void aCrisisValueWithAPlainTextExtensionIsStillNotifiedAndKept() {
        // guards CrisisNoticeParser: an extension that is not JSON left the notice without id, title,
        // content and receiver, so it was neither notified nor kept
        PushAliasBinder.bindAlias("100001");
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        CrisisNoticeCache.getInstance().deleteNotice("CV1001");
        JSONObject crisis = record("crisisValues", "msgId", "CV1001");
        // the dispatch crashing the push service's thread would end the test JVM (CrashHandler): fail instead
        List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            assertTrue(push(app, "100001", payload("CV1001", "1", crisis.getString("title"), crisis.getString("content"),
                    "100001", crisis.getString("needConfirm"), "患者周五 M2001")));
        } finally {
            assertEquals("[]", crashes.toString());
        }
        waitFor(() -> true);
        assertTrue(titles().toString(), titles().contains("危急值提醒"));
        CrisisNotice kept = CrisisNoticeCache.getInstance().getNotice("CV1001");
        assertEquals(crisis.getString("content"), kept == null ? null : kept.getMsgContent());
    }

    @Test
    public void eachNotificationOpensItsOwnNotice() {
        // guards CrisisNoticeDispatcher: one request code for all notifications made every earlier
        // notification open the newest notice
        PushAliasBinder.bindAlias("100001");
        assertTrue(push(app, "100001", payload("N2", "2", "抗菌药物会诊", "请查看抗菌药物会诊消息", "100001", "0", "{}")));
        assertTrue(push(app, "100001", payload("N5", "5", "停诊通知", "明日上午门诊停诊", "100001", "0", "{}")));
        waitFor(() -> notifications().size() == 2);
        for (Notification notification : notifications()) {
            CrisisNotice opened = (CrisisNotice) shadowOf(notification.contentIntent).getSavedIntent().getSerializableExtra("crisisNotice");
            assertEquals(notification.extras.getString(Notification.EXTRA_TITLE), opened.getMsgTitle());
        }
    }
}
