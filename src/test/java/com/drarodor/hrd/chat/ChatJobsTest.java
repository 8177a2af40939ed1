/*
 * Covers the hospital chat with a full sign-in through SignIn against a local BackendServer.
 * homeOnChatTab logs in a doctor of hospital 450, waits for the IM SDK and for the toast that the
 * platform does not know the doctor, then opens the chat tab. Tests push messages through MBIMSdk
 * and check the tab badge and the conversation list. They also decode the QR code screen's image
 * and drive a scan through CaptureActivity by feeding it a generated QR bitmap. tearDown logs out
 * of the IM, stops the server and calls SignIn.newProcess.
 */
package com.drarodor.hrd.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.app.AppResourceIds;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.app.view.TabView;
import com.drarodor.hrd.chat.init.ChatInitializer;
import com.drarodor.hrd.chat.ui.QrCodeActivity;
import com.drarodor.hrd.chat.ui.SwipActivityActivity;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.patient.ui.app.PatientHomePageActivity;
import com.garnetia.imsdk.MBIMSdk;
import com.garnetia.imsdk.util.image.QRCodeUtil;
import com.garnetia.imsdk.vendors.zxing.activity.CaptureActivity;
import com.garnetia.imsdk.vendors.zxing.activity.CaptureFragment;
import com.garnetia.imsdk.vendors.zxing.activity.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The hospital chat (garnetia IM, started only for hospital 450): signed in from the launcher, the home
 * screen's chat tab with the IM's menu and its unread badge, my QR code, and scanning.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // The app's base URLs point at this server, and the sign-in in each test goes through it.
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
    }

    @After
    public void tearDown() {
        // The IM SDK is a singleton reached through getInstance, so it is logged out before the
        // next test signs in.
        MBIMSdk.getInstance().logout();
        server.stop();
        SignIn.newProcess();
    }

    /** 钱峰 of hospital 450 (no workspaces: the login opens home); home, its chat tab tapped. */
    private HomeActivity homeOnChatTab() {
        // Hospital name, user name and password of the seed doctor; the returned activity is the
        // login screen.
        Activity login = SignIn.logIn("示例机构八", "qianfeng", "qf2024");
        // A fresh ChatInitializer reports the IM as ready, so that state is kept outside the
        // instance.
        Screens.waitFor(() -> new ChatInitializer().isImReady());
        // hospital 450 has no network hospital: the platform does not know the doctor
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("平台没有该医生"));
        // The login screen starts home, and SignIn.start builds it.
        HomeActivity home = (HomeActivity) SignIn.start(login);
        home.findViewById(AppResourceIds.ViewIds.chat_tab_layout).performClick();
        // The chat home's scan entry appears once the IM's menu is shown.
        Screens.waitFor(() -> Screens.texts(home).contains("扫一扫"));
        return home;
    }

    @Test
    public void chatTabShowsTheImAndBadgesItsUnreadMessages() {
        HomeActivity home = homeOnChatTab();
        TabView tabs = home.findViewById(AppResourceIds.ViewIds.tabView);
        assertTrue(Screens.texts(home).contains("暂无会话"));
        // No badge before any message.
        assertNull(Screens.badge(tabs.getChatChildLayout()));

        // a colleague writes: the IM's unread count reaches the chat tab's badge
        MBIMSdk.getInstance().receiveMessage("100001", "明早八点查房");
        MBIMSdk.getInstance().receiveMessage("100001", "带上心电图");
        // Two messages from one sender give a badge of "2".
        Screens.waitFor(() -> "2".equals(Screens.badge(tabs.getChatChildLayout())));

        // the chat home lists the conversation; opening it reads it and the badge goes
        tabs.findViewById(AppResourceIds.ViewIds.home_tab_layout).performClick();
        tabs.findViewById(AppResourceIds.ViewIds.chat_tab_layout).performClick();
        // The row shows sender, last message and unread count, here 2.
        Screens.waitFor(() -> Screens.texts(home).contains("100001：带上心电图（2条未读）"));
        Screens.viewWithText(home.getWindow().getDecorView(), "100001：带上心电图（2条未读）").performClick();
        Screens.waitFor(() -> Screens.badge(tabs.getChatChildLayout()) == null);
        // Opening the conversation starts a profile screen; with the messages read the badge goes
        // and the profile shows the last message.
        Activity profile = SignIn.start(home);
        assertTrue(Screens.texts(profile).contains("最近消息：带上心电图"));
    }

    @Test
    public void hospitalWhoseImDoesNotStartHasNoChatTabAndNoBadge() {
        // This doctor is logged in with a workspace chosen; this hospital's IM is expected not to
        // start.
        HomeActivity home = (HomeActivity) SignIn.chooseWorkspace(SignIn.logIn(null, "zhangsan", "123456"), "心内科住院医生站");
        Screens.waitFor(NeteastInitManager::isLogined);
        TabView tabs = home.findViewById(AppResourceIds.ViewIds.tabView);

        MBIMSdk.getInstance().receiveMessage("100002", "会诊请求");
        Screens.waitFor(() -> true);
        // A received message does not make the IM ready, the chat tab stays hidden and no badge
        // appears.
        assertFalse(new ChatInitializer().isImReady());
        assertEquals(View.GONE, tabs.findViewById(AppResourceIds.ViewIds.chat_tab_layout).getVisibility());
        assertNull(Screens.badge(tabs.getChatChildLayout()));
    }

    @Test
    public void myQrCodeHoldsTheDoctorsId() {
        HomeActivity home = homeOnChatTab();
        Screens.viewWithText(home.getWindow().getDecorView(), "我的二维码").performClick();
        Intent qr = shadowOf(home).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        QrCodeActivity screen = Robolectric.buildActivity(QrCodeActivity.class, qr).setup().get();

        assertTrue(Screens.texts(screen).contains("钱峰"));
        // The first ImageView on the screen is taken to be the QR code.
        ImageView code = Screens.viewOfType(screen.getWindow().getDecorView(), ImageView.class);
        AtomicReference<String> read = new AtomicReference<>();
        // read is checked right after this call, so the test needs the callback to run before
        // analyzeBitmap returns.
        CodeUtils.analyzeBitmap(((BitmapDrawable) code.getDrawable()).getBitmap(), new CodeUtils.AnalyzeCallback() {
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                read.set(result);
            }

            public void onAnalyzeFailed() {
            }
        });
        // The decoded text must be the doctor's id.
        assertEquals("500001", read.get());
    }

    @Test
    public void scanOfAPatientCodeOpensThePatientsPageAndOtherTextIsShown() {
        // The camera permission is granted before the scanner screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = homeOnChatTab();

        // a code that is not a patient's (01| and no digits) is shown as scanned
        SwipActivityActivity swip = scan(home, "01|45A");
        assertEquals("01|45A", ((TextView) swip.findViewById(AppResources.IdRes.qrcode_text)).getText().toString());
        assertNull(shadowOf(swip).getNextStartedActivity());

        // The same prefix followed by digits is treated as a patient code and starts the patient's
        // page.
        swip = scan(home, "01|4500012");
        Intent patientPage = shadowOf(swip).getNextStartedActivity();
        assertEquals(PatientHomePageActivity.class.getName(), patientPage.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(PatientHomePageActivity.class, patientPage).setup().get();
        // The patient page loads the patient's name and bed from the server, so the test waits for
        // it.
        Screens.waitFor(() -> Screens.texts(page).contains("吴十(07床)"));
    }

    /** The chat home's 扫一扫: the scan screen's scanner reads a picture of the code and hands it back. */
    private static SwipActivityActivity scan(HomeActivity home, String text) {
        Screens.viewWithText(home.getWindow().getDecorView(), "扫一扫").performClick();
        SwipActivityActivity swip = (SwipActivityActivity) SignIn.start(home);
        // A start for a result is recorded on both lists; the intent from the result list is kept
        // to match the result later.
        Intent scanIntent = shadowOf(swip).getNextStartedActivityForResult().intent;
        shadowOf(swip).getNextStartedActivity(); // the same start, off the list of plain starts
        assertEquals(CaptureActivity.class.getName(), scanIntent.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        CaptureFragment fragment = (CaptureFragment) scanner.getSupportFragmentManager()
                .findFragmentById(com.garnetia.imsdk.R.id.fl_zxing_container);
        // A 300-pixel QR bitmap of the text is decoded as a camera frame would be, and the scanner
        // sets its result and finishes.
        fragment.analyze(QRCodeUtil.createQRCodeBitmap(text, 300));
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are handed back to the scan screen, matched by its
        // request intent, as onActivityResult would receive them.
        shadowOf(swip).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return swip;
    }
}
