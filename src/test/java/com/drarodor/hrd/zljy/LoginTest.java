/*
 * Covers the login screen and holds the helpers that other tests in this package use to reach it
 * and to read requests. openLoginScreen resets process-wide state, builds the launcher with no
 * saved login, waits until it starts another activity, and starts that screen through SignIn.
 * typeLogin fills both fields and clicks login, and posted parses the bodies of recorded requests
 * whose path ends in a code. The tests check the requests and the workspace intent that follow a
 * good login, and that an empty password is refused before any request.
 */
package com.drarodor.hrd.zljy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.hrd.zljy.bean.ysz.WorkspaceBean;
import com.drarodor.hrd.zljy.common.CountdownState;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.hrd.zljy.ui.app.YszLauncherActivity;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.xy3.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Logging in on login://YszLoginActivity, reached from the launcher as the program does. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The launcher (no saved login) opens the login screen; that screen, started from its intent. */
    static Activity openLoginScreen() {
        // Must run before the launcher is built, or a hospital or countdown left by an earlier
        // test would change what the launcher and login screen do.
        newProcess();
        Activity launcher = Robolectric.buildActivity(YszLauncherActivity.class).setup().get();
        // The launcher starts the next screen after setup rather than during it, so this polls
        // until an intent is recorded.
        Screens.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return SignIn.start(launcher);
    }

    /**
     * Tests share one process: the in-memory hospital and SMS countdown of an earlier test are dropped, as a new app
     * process would start without it (the preferences are fresh already).
     */
    static void newProcess() {
        try {
            // The holder is a private static field, so it is cleared by reflection, with null as
            // the target object.
            java.lang.reflect.Field holder = HospitalHolder.class.getDeclaredField("hospitalHolder");
            holder.setAccessible(true);
            holder.set(null, null);
            // Puts the countdown back to stopped with 60 seconds left.
            CountdownState.running = false;
            CountdownState.remainingSeconds = 60;
        } catch (ReflectiveOperationException e) {
            // A missing field or access failure fails the test here instead of leaving old state
            // in place.
            throw new AssertionError(e);
        }
    }

    static void typeLogin(Activity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edit_login_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
    }

    /** The request bodies the server got for a code. */
    static List<JSONObject> posted(BackendServer server, String code) {
        List<JSONObject> bodies = new ArrayList<>();
        for (JSONObject request : server.store().requests()) {
            // Matching on "/" plus the code keeps "HRD101001" from also picking up paths ending in
            // "/HRD10100101".
            if (request.getString("path").endsWith("/" + code)) {
                // Bodies keep the order the server recorded them in, which callers rely on when
                // they take get(0), get(1) or the last entry.
                bodies.add(JSON.parseObject(request.getString("body")));
            }
        }
        return bodies;
    }

    @Test
    public void loginOpensWorkspaceChoice() {
        Activity login = openLoginScreen();
        typeLogin(login, "zhangsan", "123456");
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WorkSpaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("fromWhere"));
        @SuppressWarnings("unchecked")
        ArrayList<WorkspaceBean> workspaces = (ArrayList<WorkspaceBean>) next.getSerializableExtra("workspace");
        // The server's data gives this user four workspaces, the same count WorkspaceChoiceTest
        // waits for.
        assertEquals(4, workspaces.size());
        JSONObject loginBody = posted(server, "HRD101001").get(0);
        assertEquals("453", loginBody.getString("hosId"));
        assertEquals("zhangsan", loginBody.getJSONObject("args").getString("userName"));
        // Exactly one workspace-list request (HRD102005) was made during the login.
        assertEquals(1, posted(server, "HRD102005").size());
    }

    @Test
    public void emptyPasswordIsRefusedOnTheScreen() {
        Activity login = openLoginScreen();
        typeLogin(login, "zhangsan", "");
        Screens.waitFor(() -> true);

        assertEquals(login.getString(R.string.not_empty), ShadowToast.getTextOfLatestToast());
        // The refusal happens on the screen: no login request reached the server.
        assertTrue(posted(server, "HRD101001").isEmpty());
    }
}
