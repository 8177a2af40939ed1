package com.drarodor.ysz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drarodor.app.AppResourceIds;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.app.view.TabView;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.home.ui.app.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home shell (yszApp://HomeActivity): tabs, unread badge, its events, the update check, the right icon. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest extends HomeTestBase {

    @Test
    public void opensAsTheConfigSaysChecksForUpdatesAndHandlesItsEvents() {
        SystemConfigHolder.getInstance().setConfigMap(new java.util.HashMap<>()); // a fresh start: no config loaded yet
        HomeActivity home = open("yszApp://HomeActivity", HomeActivity.class).get();
        // the update check on opening goes to the bare HOD host
        Screens.waitFor(() -> backend.store().requests().stream().anyMatch(r -> r.getString("path").endsWith("/cxf/")));
        // hospital 453's config asks for no network hospital page first (if_need_index 0): the home
        // page of the hospital the stand-in holds, its tab shown
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("home://HomeFragment") instanceof HomeFragment);
        TabView tabs = home.findViewById(AppResourceIds.ViewIds.tabView);
        assertEquals(0, tabs.getCurrentTab());
        assertTrue(Screens.texts(home).contains("示例机构六"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(android.view.View.VISIBLE, tabs.findViewById(AppResourceIds.ViewIds.home_tab_layout).getVisibility());

        // 241: the unread count shows as a badge on the chat tab
        MsgEvent<Integer> unread = new MsgEvent<>(241);
        unread.setMsgBean(3);
        EventBusUtil.post(unread);
        Screens.waitFor(() -> "3".equals(Screens.badge(tabs.getChatChildLayout())));

        // 2065: to the network hospital tab; the home tab leads back
        EventBusUtil.post(new MsgEvent(2065));
        Screens.waitFor(() -> tabs.getCurrentTab() == 1);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("nethos://NetHosHomeFragment").isVisible());
        tabs.findViewById(AppResourceIds.ViewIds.home_tab_layout).performClick();
        assertEquals(0, tabs.getCurrentTab());
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("home://HomeFragment").isVisible());

        // right icon: the crisis-value history
        home.rightImageView.performClick();
        assertEquals("com.drarodor.ysz.notice.ui.app.HistoryCrisisActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aHospitalThatAsksForTheNetworkHospitalFirstOpensOnItsInbox() {
        // hospital 462 (if_need_index 1): its doctor has the network hospital, and the home tab is hidden
        HomeActivity home = (HomeActivity) SignIn.start(SignIn.logIn("示例机构十三", "sunqi", "sq2024"));
        Screens.waitFor(() -> Screens.texts(home).contains("网患七"));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("nethos://NetHosHomeFragment").isVisible());
        TabView tabs = home.findViewById(AppResourceIds.ViewIds.tabView);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(1, tabs.getCurrentTab());
        assertEquals(android.view.View.GONE, tabs.findViewById(AppResourceIds.ViewIds.home_tab_layout).getVisibility());
        assertEquals(android.view.View.VISIBLE, tabs.findViewById(AppResourceIds.ViewIds.nethos_tab_layout).getVisibility());
    }

    @Test
    public void unreadBadgeKeepsItsCountWhenTheEventCarriesNoNumber() {
        HomeActivity home = open("yszApp://HomeActivity", HomeActivity.class).get();
        TabView tabs = home.findViewById(AppResourceIds.ViewIds.tabView);
        MsgEvent<Integer> unread = new MsgEvent<>(241);
        unread.setMsgBean(5);
        EventBusUtil.post(unread);
        MsgEvent<Object> garbled = new MsgEvent<>(241);
        garbled.setMsg("five");
        EventBusUtil.post(garbled);
        Screens.waitFor(() -> "5".equals(Screens.badge(tabs.getChatChildLayout())));
    }
}
