/*
 * Drives the app from sign-in to check the doctor's NetEase IM: signing in logs the doctor into
 * the IM, and incoming patient messages raise the network hospital tab's badge. Logging out
 * through the Me tab's menu and its confirm dialog returns to the login screen with the IM logged
 * out. Other tests cover a doctor without a platform profile getting only a toast, a custom system
 * notification being posted and reloading the inbox, and the push switch turning the IM's
 * notifications off and on. Notifications are read from Robolectric's shadow NotificationManager.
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
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.drarodor.app.AppResourceIds;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.framework.common.commonbusiness.ui.app.CommonEmptyActivity;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The network hospital's NetEase IM, from the launcher: the platform doctor's IM login and logout,
 * unread counts of the recent contacts, system messages and the push setting.
 */
@RunWith(RobolectricTestRunner.class)
public class NeteaseImTest extends NeteaseTestBase {

    /** 张明 (platform doctor P0001, IM account doc_p0001) signs in; home. */
    private HomeActivity signInZhangsan() {
        HomeActivity home = (HomeActivity) SignIn.chooseWorkspace(SignIn.logIn(null, "zhangsan", "123456"), "心内科住院医生站");
        // The IM login finishes after sign-in returns, so this polls until it reports logged in;
        // callers read NIMClient right away and would otherwise see no account.
        Screens.waitFor(NeteastInitManager::isLogined);
        return home;
    }

    @Test
    public void platformDoctorIsInTheImFromLoginToLogoutAndSeesItsUnreadMessages() {
        HomeActivity home = signInZhangsan();
        assertEquals("doc_p0001", NIMClient.getLoginAccount());

        // a patient in consultation writes: the network hospital tab counts the recent contacts' unread
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat1003", SessionTypeEnum.P2P, "医生，药吃完了"));
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat1003", SessionTypeEnum.P2P, "还要再开吗"));
        ViewGroup nethosTab = home.findViewById(AppResourceIds.ViewIds.nethos_child_layout);
        // The badge counts unread messages, not contacts: one contact with two unread messages
        // gives "2".
        Screens.waitFor(() -> "2".equals(Screens.badge(nethosTab)));

        // logging out (Me tab) opens the login screen, which leaves the IM
        home.findViewById(AppResourceIds.ViewIds.me_tab_layout).performClick();
        // The menu is built after the tab click, so its rows exist only once the logout text is on
        // screen.
        Screens.waitFor(() -> Screens.texts(home).contains("退出登录"));
        RecyclerView menu = home.findViewById(com.drarodor.hod.me.R.id.function_recycler_view);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Rows are matched by their name text, so the loop does not depend on where the logout
            // row sits in the menu.
            if (Screens.texts(home).contains("退出登录") && "退出登录".equals(((TextView) menu.getChildAt(i)
                    .findViewById(com.drarodor.hod.me.R.id.funcation_name)).getText().toString())) {
                menu.getChildAt(i).performClick();
            }
        }
        // An always-true condition just gives waitFor one pass, so the confirm dialog the click
        // opened exists before getLatestDialog reads it.
        Screens.waitFor(() -> true);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout asks for the login screen asynchronously, so this waits until home has queued
        // that start before SignIn.start builds it.
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity login = SignIn.start(home);
        assertTrue(login instanceof YszLoginActivity);
        // Reaching the login screen must also leave the IM: no logged-in flag and no account.
        assertFalse(NeteastInitManager.isLogined());
        assertNull(NIMClient.getLoginAccount());
    }

    @Test
    public void doctorWithoutAPlatformAccountStaysOutOfTheIm() {
        // 赵敏 of hospital 452 has no network hospital profile: the platform refuses, no IM login
        SignIn.chooseWorkspace(SignIn.logIn("示例机构一", "zhaoliu", "111111"), "儿科住院医生站");
        // String.valueOf turns the null text before any toast into "null", which fails startsWith,
        // so polling continues instead of throwing.
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("平台没有该医生"));
        assertFalse(NeteastInitManager.isLogined());
    }

    @Test
    public void systemMessageIsNoticedAndReloadsTheInbox() {
        HomeActivity home = signInZhangsan();
        // the network hospital tab: the inbox
        home.findViewById(AppResourceIds.ViewIds.nethos_tab_layout).performClick();
        // The inbox starts with two waiting registrations, so the later "(3)" can only come from
        // the reload.
        Screens.waitFor(() -> Screens.texts(home).contains("待接收(2)"));
        // a patient registers on the platform, which tells the doctor by a custom system message
        com.alibaba.fastjson.JSONObject registration = com.alibaba.fastjson.JSON.parseObject("{\"hosId\":\"453\","
                + "\"docId\":\"P0001\",\"registerId\":\"R1010\",\"patientName\":\"网患十\",\"sex\":\"1\",\"age\":\"45\","
                + "\"receptionMode\":1,\"consultationInfo\":\"头晕\",\"accid\":\"pat1010\",\"state\":\"waiting\"}");
        // Storing the registration before the notification arrives means the inbox reload it
        // triggers finds a third waiting one.
        server.store().add("nethosRegistrations", registration);

        // a notification with nothing in it is left alone
        NIMClient.receiveCustomNotification(new CustomNotification());
        // A notification without content must post nothing, so the list is still empty before the
        // real one arrives.
        assertTrue(notices().isEmpty());

        CustomNotification notification = new CustomNotification();
        // The notification is a JSON body with a type of 100, and its "content" text becomes the
        // posted notification's EXTRA_TEXT.
        notification.setContent("{\"type\":100,\"content\":\"您有新的网络咨询：网患十\"}");
        NIMClient.receiveCustomNotification(notification);
        assertEquals("您有新的网络咨询：网患十", notices().get(0).extras.getString(Notification.EXTRA_TEXT));
        // the inbox asks again: the new registration is counted among the waiting
        Screens.waitFor(() -> Screens.texts(home).contains("待接收(3)"));
    }

    @Test
    public void pushSettingTurnsTheImsNoticesOffAndOn() {
        HomeActivity home = signInZhangsan();
        home.findViewById(AppResourceIds.ViewIds.me_tab_layout).performClick();
        Screens.waitFor(() -> Screens.texts(home).contains("新消息设置"));
        RecyclerView menu = home.findViewById(com.drarodor.hod.me.R.id.function_recycler_view);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("新消息设置".equals(((TextView) menu.getChildAt(i).findViewById(com.drarodor.hod.me.R.id.funcation_name)).getText().toString())) {
                menu.getChildAt(i).performClick();
            }
        }
        Activity settings = SignIn.start(home);
        RecyclerView list = settings.findViewById(com.drarodor.hod.me.R.id.notice_recycler);
        // The push switch sits in the first row of the settings list.
        Switch push = list.getChildAt(0).findViewById(com.drarodor.hod.me.R.id.push_switch);

        // The first click turns notifications off, so this relies on the switch starting on; the
        // wait polls because NIMClient's state changes after the click.
        push.performClick();
        Screens.waitFor(() -> !NIMClient.isNotificationEnabled());
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat1003", SessionTypeEnum.P2P, "在吗"));
        // While notifications are off, a received message posts nothing.
        assertTrue(notices().isEmpty());

        push.performClick();
        Screens.waitFor(NIMClient::isNotificationEnabled);
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat1003", SessionTypeEnum.P2P, "医生在吗"));
        // No notification was posted while off, so index 0 is the message received after turning
        // them back on.
        assertEquals("医生在吗", notices().get(0).extras.getString(Notification.EXTRA_TEXT));
        // a tap on it opens the entrance the push setting configured (home, network hospital tab)
        assertEquals(CommonEmptyActivity.class.getName(),
                shadowOf(notices().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private static List<Notification> notices() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Copies the shadow's notifications so callers index a snapshot that later notifications
        // cannot change.
        return new ArrayList<>(shadowOf(manager).getAllNotifications());
    }
}
