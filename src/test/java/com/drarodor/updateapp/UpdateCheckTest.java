/*
 * Drives the about screen's update check against a BackendServer whose store holds a version
 * record, then asserts on what Robolectric records: alert dialogs, the progress dialog, toasts and
 * the install intent. setUp starts the server, points UrlConfig at its hosts, seeds version "2"
 * and grants storage writing. Each test may edit that record, then opens the about screen through
 * the router and taps its check text. Screens.waitFor pumps the main looper, so answers from the
 * server's threads reach the UI before any assertion reads it.
 */
package com.drarodor.updateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.ui.app.AboutUsActivity;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;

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
 * The version check as the about screen runs it (me://AboutUsActivity's 检查更新: UpdateManager
 * with an UpdateHandler on the screen, which asks for permissions), against the back-end stand-in's version
 * record (the app is versionCode 1).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private BackendServer server;
    /**
     * The seeded version record. A test edits it before tapping the check, then asserts the
     * outcome that edit is meant to cause.
     */
    private JSONObject latest;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // Must follow the server's start, so that the check's request goes to this server's hosts.
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        latest = server.store().appVersion("2");
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front because the handler asks for permissions, and no test answers a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Every test starts its own server in setUp, so each one is stopped here.
        server.stop();
    }

    /** me://AboutUsActivity opened by the router as the Me page does, and its 检查更新 tapped. */
    private static void tapCheckOnAboutScreen() {
        // A bare activity serves as the router's caller. The intent the router starts from it is
        // then built into the real AboutUsActivity, as the Me page would open it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.start("me://AboutUsActivity", host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get()
                .findViewById(R.id.check_version_text).performClick();
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() {
        tapCheckOnAboutScreen();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The record seeded as version "2" is offered as 2.0.0 in the title.
        assertEquals("是否升级到2.0.0版本？", shadowOf(dialog).getTitle().toString());

        // Without forcedBelow, the offer can be dismissed.
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting starts the download, which shows a ProgressDialog. That dialog is kept so its
        // final progress can be checked.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The installer is started from the application, not from an activity, so the intent is
        // read off the application's shadow.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Once the install intent exists, the progress must stand at 100, meaning the whole file
        // was reported as downloaded.
        assertEquals(100, ((ProgressDialog) progress).getProgress());
        // The first request the store recorded is the check itself. Its args.version carries the
        // app's own versionCode, 1.
        assertEquals("1", JSONObject.parseObject(server.store().requests().get(0).getString("body"))
                .getJSONObject("args").getString("version"));
    }

    @Test
    public void versionBelowTheForcedOneGetsADialogThatCantBeClosed() {
        // The app is versionCode 1 and 1 < 2, so the update becomes mandatory.
        latest.put("forcedBelow", 2);
        tapCheckOnAboutScreen();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        assertFalse(shadowOf(dialog).isCancelable());
        // A mandatory update hides the cancel button and leaves only 升级.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("升级", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void currentVersionSaysSo() {
        // The offered versionCode equals the app's 1, so no update is offered.
        latest.put("versionCode", 1);
        tapCheckOnAboutScreen();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // Null here means no alert dialog was shown at all during this test.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
