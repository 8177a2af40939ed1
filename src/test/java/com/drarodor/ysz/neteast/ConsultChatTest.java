/*
 * Drives NetEase consultation screens after a real sign-in, waiting for NeteastInitManager to
 * report its login before any message arrives. The first test receives tagged custom messages,
 * takes the registration from its detail screen, and then checks that the chat shows them, sends
 * text and a picture tagged with the order, and opens records from its cards. The second and third
 * open NeteastChartActivity by router key. They check its title, its link to the registration
 * detail, and how the patient's messages are marked read while the page is shown and counted
 * unread after it stops. The helpers registration, incoming and last read the server's store,
 * build messages tagged with a registerId, and take a conversation's newest message.
 */
package com.drarodor.ysz.neteast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.neteast.customMessage.FinishRegistAttachment;
import com.drarodor.ysz.neteast.customMessage.MrAttachment;
import com.drarodor.ysz.neteast.customMessage.PatientNoticeAttachment;
import com.drarodor.ysz.neteast.customMessage.RegistInfoAttachment;
import com.drarodor.ysz.neteast.customMessage.ReturnRegistAttachment;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.neteast.view.app.NeteastChartActivity;
import com.drarodor.ysz.nethospital.ui.app.NetHosPatientDetailsActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The NetEase consultation: the chat the registration detail opens when the doctor takes a waiting
 * registration (its messages with the project's rows, its input actions, sending), and the H5
 * consult page by its router key with its link to the registration detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest extends NeteaseTestBase {

    @Test
    public void takingARegistrationOpensItsChatWithTheProjectsRowsAndActions() throws Exception {
        // Signs in without a hospital name, picks the workspace and returns the home screen that
        // later starts the registration detail.
        Activity home = SignIn.chooseWorkspace(SignIn.logIn(null, "zhangsan", "123456"), "心内科住院医生站");
        // Messages received before the NetEase login finishes would not land in the conversation
        // the chat later shows, so the test waits for it.
        Screens.waitFor(NeteastInitManager::isLogined);
        // what 网患一 (pat1001) sent for registration R1001 before the doctor took it, and one of another order
        PatientNoticeAttachment notice = new PatientNoticeAttachment();
        notice.setNoticeMsg("患者已阅读就诊须知");
        // All six messages come from the same patient account; five are tagged R1001 and one
        // R0999, so the conversation holds six before anything is sent.
        NIMClient.receiveMessage(incoming(new RegistInfoAttachment(), "R1001"));
        NIMClient.receiveMessage(incoming(notice, "R1001"));
        NIMClient.receiveMessage(incoming(new PatientNoticeAttachment(), "R0999"));
        // The patient id set here is what the record card later passes on as the patientId extra.
        MrAttachment record = new MrAttachment();
        record.setPatName("网患一");
        record.setPatientId("pat1001");
        NIMClient.receiveMessage(incoming(record, "R1001"));
        FinishRegistAttachment finish = new FinishRegistAttachment();
        finish.setStopMsg("上次咨询已结束");
        NIMClient.receiveMessage(incoming(finish, "R1001"));
        ReturnRegistAttachment again = new ReturnRegistAttachment();
        again.setStopMsg("医生已重新接诊");
        NIMClient.receiveMessage(incoming(again, "R1001"));

        // The detail screen reads registId and patName from this bundle.
        Bundle registration = new Bundle();
        registration.putString("registId", "R1001");
        registration.putString("patName", "网患一");
        RouterHelper.startWithBundle("nethos://NetHosPatientDetailsActivity", home, registration);
        Activity detail = SignIn.start(home);
        assertTrue(detail instanceof NetHosPatientDetailsActivity);
        Screens.waitFor(() -> Screens.texts(detail).contains("接诊"));
        // Taking the registration is checked on the server's stored record, whose state becomes
        // treating.
        Screens.viewWithText(detail.getWindow().getDecorView(), "接诊").performClick();
        Screens.waitFor(() -> "treating".equals(registration("R1001").getString("state")));
        // the chat opens 600 ms after the answer
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Activity chatScreen = SignIn.start(detail);
        assertTrue(chatScreen instanceof P2PMessageActivity);

        // the order's messages through the project's rows: the registration card from the order, the
        // notice, the record card, the finished and the returned registration
        List<String> shown = Screens.texts(chatScreen);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "网患一  34岁  女", "咳嗽三天，夜间加重", "患者已阅读就诊须知", "病历单", "上次咨询已结束", "医生已重新接诊")));
        // Opening the chat marks every message received so far as read.
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
        // the doctor's actions: album, camera, finish and return visit
        assertTrue(shown.containsAll(java.util.Arrays.asList("相册", "拍照", "诊结", "退诊")));

        // an empty text is not sent; a text is sent tagged with the order
        Screens.viewWithText(chatScreen.getWindow().getDecorView(), "发送").performClick();
        // Still six messages: the tap on send with an empty box added none.
        assertEquals(6, NIMClient.messagesOf("pat1001").size());
        Screens.viewOfType(chatScreen.getWindow().getDecorView(), EditText.class).setText("请按时服药");
        Screens.viewWithText(chatScreen.getWindow().getDecorView(), "发送").performClick();
        // A sent text is shown prefixed with the doctor's NetEase account and a full-width colon.
        assertTrue(Screens.texts(chatScreen).contains("doc_p0001：请按时服药"));
        IMMessage sent = last(NIMClient.messagesOf("pat1001"));
        // The text carries the order in its remote extension under registerId.
        assertEquals("R1001", sent.getRemoteExtension().get("registerId"));

        // the album action sends the chosen picture as an image message of the order
        Screens.viewWithText(chatScreen.getWindow().getDecorView(), "相册").performClick();
        // The album action starts a picker for a result. That intent is needed later to deliver
        // the chosen file back.
        Intent pick = shadowOf(chatScreen).getNextStartedActivityForResult().intent;
        // Drops the same start from the plain list so later getNextStartedActivity calls see only
        // the card clicks.
        shadowOf(chatScreen).getNextStartedActivity(); // the same start, off the list of plain starts
        // Three bytes are enough here: the file's content is never checked, only that an image
        // message is sent.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tongue.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {1, 2, 3});
        }
        // Delivering RESULT_OK with the file's uri is what makes the chat send the picture.
        shadowOf(chatScreen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("R1001", last(NIMClient.messagesOf("pat1001")).getRemoteExtension().get("registerId"));
        assertTrue(Screens.texts(chatScreen).toString(), Screens.texts(chatScreen).stream().anyMatch(t -> t.startsWith("doc_p0001：[图片]")));

        // the medical record card opens the patient's records; the registration card the registration
        ((View) Screens.viewWithText(chatScreen.getWindow().getDecorView(), "病历单").getParent()).performClick();
        // The record card's click starts an activity whose patientId extra is the one set on the
        // MrAttachment.
        Intent records = shadowOf(chatScreen).getNextStartedActivity();
        assertEquals("pat1001", records.getStringExtra("patientId"));
        ((View) Screens.viewWithText(chatScreen.getWindow().getDecorView(), "咳嗽三天，夜间加重").getParent()).performClick();
        // The registration card's click passes the order's registId.
        assertEquals("R1001", shadowOf(chatScreen).getNextStartedActivity().getStringExtra("registId"));
    }

    @Test
    public void consultPageShowsThePatientAndLinksToTheRegistration() {
        SignIn.chooseWorkspace(SignIn.logIn(null, "zhangsan", "123456"), "心内科住院医生站");
        Screens.waitFor(NeteastInitManager::isLogined);
        Activity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        Bundle extras = new Bundle();
        // about:blank keeps the web view from loading any real page.
        extras.putString("url", "about:blank");
        extras.putString("patName", "网患三");
        extras.putString("account", "pat1003");
        extras.putString("params", "{\"registId\":\"R1003\"}");
        // without a registration the link leads nowhere
        RouterHelper.startWithBundle("neteast://NeteastChartActivity", host, extras);
        // The title is built from patName as 咨询（name）.
        NeteastChartActivity page = (NeteastChartActivity) SignIn.start(host);
        assertTrue(Screens.texts(page).contains("咨询（网患三）"));
        page.findViewById(R.id.web_tv_right).performClick();
        // With no registId extra, the right link starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());

        // The same bundle gains registId and is started again, giving a second, separate page.
        extras.putString("registId", "R1003");
        RouterHelper.startWithBundle("neteast://NeteastChartActivity", host, extras);
        page = (NeteastChartActivity) SignIn.start(host);
        WebView web = Screens.viewOfType(page.getWindow().getDecorView(), WebView.class);
        // The page's web view gets a user agent with a " Params/" segment added.
        assertTrue(web.getSettings().getUserAgentString().contains(" Params/"));
        // while the page is open the patient's messages are read at once
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat1003", SessionTypeEnum.P2P, "医生您好"));
        // While the page is shown, a text from its account is marked read as it arrives.
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        page.findViewById(R.id.web_tv_right).performClick();
        Activity detail = SignIn.start(page);
        assertTrue(detail instanceof NetHosPatientDetailsActivity);
        // The detail screen loads R1003 from the back end; the test waits for its complaint text.
        Screens.waitFor(() -> Screens.texts(detail).contains("胃部不适一周"));
    }

    @Test
    public void leavingTheConsultPageLetsThePatientsMessagesBeNoticedAgain() {
        SignIn.chooseWorkspace(SignIn.logIn(null, "zhangsan", "123456"), "心内科住院医生站");
        Screens.waitFor(NeteastInitManager::isLogined);
        Activity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("url", "about:blank");
        extras.putString("patName", "网患三");
        extras.putString("account", "pat1003");
        RouterHelper.startWithBundle("neteast://NeteastChartActivity", host, extras);
        // Built through a controller rather than SignIn.start so the test can drive pause, stop,
        // start and resume itself.
        ActivityController<NeteastChartActivity> page = Robolectric.buildActivity(
                NeteastChartActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat1003", SessionTypeEnum.P2P, "医生您好"));
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        // the doctor leaves the page (back to the app's other screens or out of the app)
        page.pause().stop();
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat1003", SessionTypeEnum.P2P, "医生还在吗"));
        // After the page stops, the same account's text stays unread and a notification is posted
        // with its text.
        assertEquals(1, NIMClient.getService(MsgService.class).getTotalUnreadCount());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("医生还在吗", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));

        // back on the page, its messages are read again
        page.start().resume();
        // Starting and resuming the page marks that account's messages read again, bringing the
        // total back to zero.
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    /**
     * Scans the store's nethosRegistrations list by registerId; returns null when none matches.
     */
    private com.alibaba.fastjson.JSONObject registration(String registerId) {
        for (com.alibaba.fastjson.JSONObject r : server.store().list("nethosRegistrations")) {
            if (registerId.equals(r.getString("registerId"))) {
                return r;
            }
        }
        return null;
    }

    /** A custom message 网患一 sent for a registration (the patient's app tags it with the order). */
    private static IMMessage incoming(MsgAttachment attachment, String registerId) {
        IMMessage message = MessageBuilder.createCustomMessage("pat1001", SessionTypeEnum.P2P, attachment);
        // Copying into a HashMap of String to Object gives the map type the extension takes, which
        // the singleton map of two strings does not have.
        message.setRemoteExtension(new HashMap<String, Object>(Collections.singletonMap("registerId", registerId)));
        return message;
    }

    private static IMMessage last(List<IMMessage> messages) {
        // Takes the newest message; an empty list makes the index -1 and the call throws.
        return messages.get(messages.size() - 1);
    }
}
