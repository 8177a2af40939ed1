package com.drarodor.ysz.familydoctor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The family part's screens, opened by their router keys as the home grid opens them, against the
 * back-end stand-in with the seed doctor zhangsan (herenId 100001, hospital 453) logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    private BackendServer server;

    @Before
    public void logIn() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("herenId", "100001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void familyDoctorHubListsTheDoctorsSignUpsAwaitingApproval() {
        Activity hub = open("familydoctor://SignMainActivity");
        // the tabs load once shown: the pages' visibility hints arrive with a delay (300 ms)
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.texts(hub).contains("王秀英");
        });
        List<String> texts = Screens.texts(hub);
        assertTrue(texts.toString(), texts.contains("李建国"));
        // another doctor's sign-up, and a family already signed, are not in this tab
        assertFalse(texts.contains("孙丽"));
        assertFalse(texts.contains("赵敏"));
    }

    private static Activity open(String key) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.start(key, from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
