/*
 * Boots the app under Robolectric against a local BackendServer that is started before each test
 * and stopped after it. It resolves the package's launcher activity, starts it and waits for it to
 * start the next activity. It then checks that, with no saved login, that path ends on
 * YszLoginActivity while the launcher is finishing. The texts of each screen are printed along the
 * way, so a run shows what each screen displayed.
 */
package com.drarodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.hrd.zljy.MainApplication;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app's start, as Android does it: the manifest's Application, then its launcher activity. Prints
 * what each screen shows (README: mvn -B test -Dtest=AppStartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer server;

    @Before
    public void startServer() {
        // The argument 0 is passed to BackendServer.start, and the test reads the actual hosts
        // back through hodHost and nethosHost instead of assuming any.
        server = BackendServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherLeadsToLoginWithoutSavedLogin() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // SophixStubApplication created MainApplication, whose onCreate set the framework's instance.
        assertNotNull(BaseApplication.getInstance());
        assertTrue(BaseApplication.getInstance() instanceof MainApplication);
        // UrlConfig is pointed at this server before any screen starts, so the launcher's requests
        // reach it.
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        List<ResolveInfo> launchers = application.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one activity in the package may answer MAIN with the LAUNCHER category, so a
        // second entry fails here instead of being picked silently.
        assertEquals(1, launchers.size());
        String launcherName = launchers.get(0).activityInfo.name;
        Intent launch = new Intent(main).setClassName(application.getPackageName(), launcherName);
        Activity launcher = SignIn.start(launch);
        // The launcher hands off by starting another activity, so the wait ends once the shadow
        // has recorded that start.
        Screens.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        System.out.println("Screen: " + launcher.getClass().getName() + " " + Screens.texts(launcher));

        Activity screen = SignIn.start(launcher);
        Screens.waitFor(() -> true);
        System.out.println("Screen: " + screen.getClass().getName() + " " + Screens.texts(screen));

        assertEquals(YszLoginActivity.class, screen.getClass());
        // After handing off, the launcher must be finishing, not left open beneath the login
        // screen.
        assertTrue(launcher.isFinishing());
    }
}
