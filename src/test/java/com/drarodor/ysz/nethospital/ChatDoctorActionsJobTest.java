/*
 * Each test accepts a waiting registration on its detail screen to reach the consultation chat,
 * then taps the chat's action texts. It checks the toasts and the registration as the back end
 * stored it. The shared base class supplies the back end, the signed-in doctor and the helpers.
 * tapRegistration has to fill the registration holder before the detail screen opens, and a
 * confirm dialog must be shown before confirm clicks it.
 */
package com.drarodor.ysz.nethospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.drarodor.ysz.nethospital.ui.app.ClinicMrListActivity;
import com.drarodor.ysz.nethospital.ui.app.NetHosPatientDetailsActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor's actions in the consultation chat that ChatLauncher opens (the IM part's chat
 * screen stand-in): 写病历 (debug builds, prescription-renewal consultations) opens
 * nethos://ClinicMrListActivity, 诊结 ends the consultation (out-regist/status 4, through
 * DiagnosisConfirmPresenter), 退诊 refunds it (out-regist/cancel, through CancelRegistAction).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDoctorActionsJobTest extends NethosTestBase {

    /** The chat of a waiting registration, opened by accepting it on its detail screen. */
    private P2PMessageActivity acceptAndChat(String registerId, String patName) {
        // The detail screen reads the registration from RegistBeanManager, so it is filled from
        // the back end before opening.
        tapRegistration(registerId);
        Bundle extras = new Bundle();
        extras.putString("registId", registerId);
        extras.putString("patName", patName);
        NetHosPatientDetailsActivity detail = open("nethos://NetHosPatientDetailsActivity", extras, NetHosPatientDetailsActivity.class);
        waitFor(() -> texts(detail).contains("接诊"));
        tap(detail, "接诊");
        // The chat starts only after accepting succeeds, so the toast is awaited before startNext
        // looks for the started activity.
        waitFor(() -> "接诊成功".equals(ShadowToast.getTextOfLatestToast()));
        return startNext(detail, P2PMessageActivity.class);
    }

    private static void confirm() {
        // Clicks the positive button of the latest dialog, so it must follow a tap that opened
        // one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void renewalChatWritesTheRecordAndEndsTheConsultation() {
        // 写病历 shows only in debug builds, so the flag is set here and cleared in finally, keeping
        // later tests on a release-like app.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            P2PMessageActivity chat = acceptAndChat("R1002", "网患二");
            assertTrue(texts(chat).containsAll(java.util.Arrays.asList("相册", "拍照", "诊结", "退诊", "写病历")));

            tap(chat, "写病历");
            assertEquals(ClinicMrListActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

            tap(chat, "诊结");
            assertEquals("确认诊结", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            confirm();
            waitFor(() -> "诊结成功".equals(ShadowToast.getTextOfLatestToast()));
            // Ending the consultation marks the registration treated.
            assertEquals("treated", record("nethosRegistrations", "registerId", "R1002").getString("state"));

            // refunding a consultation already ended is refused, and nothing changes
            tap(chat, "退诊");
            confirm();
            waitFor(() -> "该挂号已结束".equals(ShadowToast.getTextOfLatestToast()));
            // The refund is refused with a toast, and canceledFlag stays 0.
            assertEquals(0, record("nethosRegistrations", "registerId", "R1002").getIntValue("canceledFlag"));
        } finally {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }

    @Test
    public void textChatRefundsTheConsultation() {
        P2PMessageActivity chat = acceptAndChat("R1001", "网患一");
        // a text consultation (and a release build) has no record to write
        assertFalse(texts(chat).contains("写病历"));
        tap(chat, "退诊");
        assertEquals("确认退诊", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        waitFor(() -> "退诊成功".equals(ShadowToast.getTextOfLatestToast()));
        // A refund sets canceledFlag to 1 and also leaves the registration in the treated state.
        assertEquals(1, record("nethosRegistrations", "registerId", "R1001").getIntValue("canceledFlag"));
        assertEquals("treated", record("nethosRegistrations", "registerId", "R1001").getString("state"));
    }
}
