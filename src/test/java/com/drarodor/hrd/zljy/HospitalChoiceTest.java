/*
 * Checks that the hospital picked in the login screen's hospital dialog is the one named in the
 * login request, and that this hospital's login goes through an SMS code dialog. chooseHospital
 * opens the dialog, waits until its list has rows laid out, and clicks the row whose name matches.
 * The test then types credentials and sees the code dialog instead of an immediate login request.
 * It sends a wrong code and then the stored right one, and checks the count, order and fields of
 * the requests the server recorded.
 */
package com.drarodor.hrd.zljy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.hrd.zljy.ui.app.CaptchaInputFragment;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.stub.backend.LoginHandlers;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.xy3.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The hospital chosen in HospitalSelectFragment (HRD101009) is the one logged in to; that
 * hospital asks for an SMS code (HRD10100101, CaptchaInputFragment) before the login.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalChoiceTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test reads only its own recorded
     * requests.
     */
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

    /** Taps the hospital name, waits for the list and taps the row of the named hospital. */
    private static void chooseHospital(Activity login, String hosName) {
        login.findViewById(R.id.text_login_hospital).performClick();
        // The dialog appears after the click, not during it, so the tag lookup is polled and then
        // repeated to fetch the fragment.
        Screens.waitFor(() -> login.getFragmentManager().findFragmentByTag("HospitalDialogFragment") != null);
        Fragment dialog = login.getFragmentManager().findFragmentByTag("HospitalDialogFragment");
        RecyclerView list = (RecyclerView) dialog.getView().findViewById(R.id.recycler_hospital);
        // Waits for adapter data and for laid-out children, because the rows are searched among
        // the RecyclerView's child views, which exist only after layout.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // Only rows that currently have child views are searched; a hospital not bound to a view
        // falls through to the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hosName.equals(((TextView) row.findViewById(R.id.text_hospital_name)).getText().toString())) {
                row.findViewById(R.id.hospital_item_layout).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + hosName);
    }

    @Test
    public void chosenHospitalAsksForCodeAndIsLoggedInTo() {
        Activity login = LoginTest.openLoginScreen();
        chooseHospital(login, "示例机构七");
        // Waiting until the dialog's tag is gone confirms that the row click closed it before the
        // label is read.
        Screens.waitFor(() -> login.getFragmentManager().findFragmentByTag("HospitalDialogFragment") == null);
        assertEquals("示例机构七", ((TextView) login.findViewById(R.id.text_login_hospital)).getText().toString());

        LoginTest.typeLogin(login, "wangwu", "abc123");
        // For this hospital the login click shows the code dialog first, so no HRD101001 request
        // exists yet, as checked two steps below.
        Screens.waitFor(() -> login.getFragmentManager().findFragmentByTag("CaptchInputFragment") != null);
        DialogFragment captcha = (DialogFragment) login.getFragmentManager().findFragmentByTag("CaptchInputFragment");
        assertTrue(captcha instanceof CaptchaInputFragment);
        assertTrue(LoginTest.posted(server, "HRD101001").isEmpty());

        // A wrong code first: the server refuses it and the screen says so.
        EditText codeEdit = (EditText) captcha.getView().findViewById(R.id.edit_captcha);
        // Picks a code that always differs from the one stored for this user: "000000", or
        // "111111" when the stored code is "000000".
        codeEdit.setText("000000".equals(server.store().code(LoginHandlers.loginCodeKey("454", "wangwu"))) ? "111111" : "000000");
        captcha.getView().findViewById(R.id.button_captcha_confirm).performClick();
        // The wrong code still goes out with a login request, making exactly one HRD101001 post.
        // The server's refusal then shows as a toast while the screen stays open.
        Screens.waitFor(() -> LoginTest.posted(server, "HRD101001").size() == 1);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // Logging in again within the countdown shows the code box again; the right code logs in.
        login.findViewById(R.id.button_login).performClick();
        Screens.waitFor(() -> login.getFragmentManager().findFragmentByTag("CaptchInputFragment") != null);
        DialogFragment again = (DialogFragment) login.getFragmentManager().findFragmentByTag("CaptchInputFragment");
        ((EditText) again.getView().findViewById(R.id.edit_captcha))
                .setText(server.store().code(LoginHandlers.loginCodeKey("454", "wangwu")));
        again.getView().findViewById(R.id.button_captcha_confirm).performClick();
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(WorkSpaceActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Index 1 is the second login request, the one sent with the right code.
        JSONObject loginBody = LoginTest.posted(server, "HRD101001").get(1);
        assertEquals("454", loginBody.getString("hosId"));
        // Only one code request was made over both attempts, so the retry within the countdown did
        // not ask for a new code.
        assertEquals(1, LoginTest.posted(server, "HRD10100101").size());
        // The hospital-list request must carry sysCode "2017001".
        assertEquals("2017001", LoginTest.posted(server, "HRD101009").get(0).getJSONObject("args").getString("sysCode"));
    }
}
