package com.drarodor.hrd.zljy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.common.Md5Util;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.hrd.zljy.ui.app.YszLauncherActivity;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.pqpo.smartcropperlib.SmartCropper;

/** The launcher logs in again with the saved user name and password. */
@RunWith(RobolectricTestRunner.class)
public class LauncherAutoLoginTest {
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

    /** What an earlier login left: UserSessionManager.saveLoginArgs, and HomeActivity's flag. */
    private static void saveLogin(String userName, String password) {
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("loginUserName453", userName);
        PrefsHelper.putString("loginPassword453", Md5Util.md5(password, "UTF-8", true));
        PrefsHelper.putString("desTimestamp453", SmartCropper.nativeDesEncryp(password));
        PrefsHelper.putBoolean("loginSucess", true);
    }

    private Activity launch() {
        LoginTest.newProcess();
        Activity launcher = Robolectric.buildActivity(YszLauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        return launcher;
    }

    private List<String> codes() {
        List<String> codes = new ArrayList<>();
        for (JSONObject request : server.store().requests()) {
            String path = request.getString("path");
            codes.add(path.substring(path.lastIndexOf('/') + 1));
        }
        return codes;
    }


    @Test
    public void savedLoginLogsInLoadsConfigAndOpensHome() {
        saveLogin("zhangsan", "123456");
        Activity launcher = launch();
        Screens.waitFor(launcher::isFinishing);

        assertTrue(codes().toString(), codes().contains("HRD101001"));
        assertTrue(codes().toString(), codes().contains("HRD101999"));
        assertEquals("com.drarodor.app.ui.HomeActivity",
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertEquals("100001", PrefsHelper.getString2("herenId"));
    }

    @Test
    public void refusedSavedLoginOpensLoginScreen() {
        // The password was changed elsewhere since: the server refuses the saved one.
        saveLogin("zhangsan", "old-password");
        Activity launcher = launch();
        Screens.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);

        assertTrue(codes().contains("HRD101001"));
        assertEquals(YszLoginActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
