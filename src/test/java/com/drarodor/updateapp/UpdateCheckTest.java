package com.drarodor.updateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.updateapp.core.UpdateHandler;
import com.drarodor.updateapp.view.PermissionRequester;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: the version check as the home and about screens run it (UpdateManager with an
 * UpdateHandler on a screen that asks for permissions), against the back-end stand-in's version
 * record (the app is versionCode 1).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** A screen that checks for updates the way AboutUsActivity's button does. */
    public static class CheckingScreen extends BaseActivity implements PermissionRequester {
        @Override
        protected void initIntent() {
        }

        @Override
        protected void initView2() {
        }

        @Override
        protected void initListener() {
        }

        @Override
        protected void initData() {
        }

        void checkVersion() {
            UpdateManager updater = new UpdateManager(this);
            updater.setUpdateConfig(new UpdateHandler(this, this));
            updater.checkUpdate(this, true);
        }
    }

    private BackendServer server;
    private JSONObject latest;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        latest = server.store().appVersion("2");
        latest.put("forcedBelow", 0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() {
        CheckingScreen screen = Robolectric.buildActivity(CheckingScreen.class).setup().get();
        screen.checkVersion();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到2.0.0版本？", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(100, ((ProgressDialog) progress).getProgress());
        assertEquals("1", JSONObject.parseObject(server.store().requests().get(0).getString("body"))
                .getJSONObject("args").getString("version"));
    }

    @Test
    public void currentVersionSaysSo() {
        latest.put("versionCode", 1);
        CheckingScreen screen = Robolectric.buildActivity(CheckingScreen.class).setup().get();
        screen.checkVersion();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
