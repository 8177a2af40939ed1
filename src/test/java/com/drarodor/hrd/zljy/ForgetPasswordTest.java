/*
 * Drives the forgot-password screen, opened from the login screen, against a backend server that
 * is started before each test and stopped after it. One test requests an SMS code with purpose
 * "2". It then checks that finishing without a code is refused on the screen and sends no reset
 * request, and that entering the code the server stored replaces the stored password. Another test
 * flips the new-password field's visibility through the screen's presenter. The last test destroys
 * the screen while the countdown runs, checks that the screen can be garbage collected, and checks
 * that the static count in VerifyCountdownState still finishes and resets.
 */
package com.drarodor.hrd.zljy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.drarodor.hrd.zljy.common.VerifyCountdownState;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.hrd.zljy.presenter.ForgotPasswordPresenter;
import com.drarodor.hrd.zljy.ui.app.ForgetPwdActivity;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.stub.backend.LoginHandlers;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.xy3.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

/** Resetting a password from the login screen (HRD101014 purpose 2, HRD101002). */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    /**
     * The phone number is typed into the form and is also part of the key the server stores the
     * SMS code under.
     */
    private static final String PHONE = "13800000001";
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets a new server, so recorded requests and issued codes from one test never
        // reach another. UrlConfig must point at its hosts before any screen sends a request.
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void resetsPasswordWithSmsCode() {
        Activity screen = RegisterTest.open(LoginTest.openLoginScreen(), R.id.text_login_forget);
        assertTrue(screen instanceof ForgetPwdActivity);

        type(screen, R.id.et_phone, PHONE);
        screen.findViewById(R.id.btn_send).performClick();
        Screens.waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The args.purpose of the first HRD101014 body must be "2". The same purpose goes into
        // smsCodeKey below, so a different purpose would look up a code that was never issued.
        assertEquals("2", LoginTest.posted(server, "HRD101014").get(0).getJSONObject("args").getString("purpose"));

        // The new password without the code: the screen asks for the code and sends nothing.
        type(screen, R.id.et_pwd, "newpw1");
        screen.findViewById(R.id.btn_finish).performClick();
        assertEquals(screen.getString(R.string.forgetpwd_code_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(LoginTest.posted(server, "HRD101002").isEmpty());

        // The code is read from the server's store rather than typed as a fixed value, so the test
        // works whatever code the server generates.
        type(screen, R.id.et_code, server.store().code(LoginHandlers.smsCodeKey(PHONE, "2")));
        screen.findViewById(R.id.btn_finish).performClick();
        Screens.waitFor(screen::isFinishing);

        assertEquals(screen.getString(R.string.forgetpwd_reset_success), ShadowToast.getTextOfLatestToast());
        // Together the two checks prove the password was replaced: the new one matches and the old
        // "123456" no longer does.
        assertTrue(server.store().passwordMatches(server.store().doctorByUserName("453", "zhangsan"), "newpw1"));
        assertFalse(server.store().passwordMatches(server.store().doctorByUserName("453", "zhangsan"), "123456"));
    }

    @Test
    public void eyeTapShowsTheHiddenNewPasswordAndTheNextHidesIt() {
        Activity screen = RegisterTest.open(LoginTest.openLoginScreen(), R.id.text_login_forget);
        type(screen, R.id.et_pwd, "newpw1");
        assertFalse(RegisterTest.shown(screen, R.id.et_pwd));

        // The presenter is called directly because the eye icon's tap goes to
        // togglePasswordVisibility. Two calls show that the method flips the state each time
        // rather than only setting it.
        ForgotPasswordPresenter presenter = (ForgotPasswordPresenter) RegisterTest.presenterOf(screen);
        presenter.togglePasswordVisibility();
        assertTrue(RegisterTest.shown(screen, R.id.et_pwd));
        presenter.togglePasswordVisibility();
        assertFalse(RegisterTest.shown(screen, R.id.et_pwd));
    }

    @Test
    public void countdownEndsWhenItsScreenIsGone() throws Exception {
        Activity login = LoginTest.openLoginScreen();
        login.findViewById(R.id.text_login_forget).performClick();
        ActivityController<ForgetPwdActivity> forget = Robolectric.buildActivity(
                ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        type(forget.get(), R.id.et_phone, PHONE);
        forget.get().findViewById(R.id.btn_send).performClick();
        Screens.waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));

        // The doctor leaves the screen and it is collected while the count runs (once the run's
        // queued tasks and its record of the last dialog let go of it).
        WeakReference<Activity> screen = new WeakReference<>(forget.get());
        // After destroy, the controller reference is dropped, because the controller itself holds
        // the activity and would keep it reachable.
        forget.pause().stop().destroy();
        forget = null;
        // Pending main-looper tasks are run and ShadowDialog's record is cleared, since either
        // would otherwise keep the destroyed screen strongly reachable.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        ShadowDialog.reset();
        // Runs up to 50 rounds of System.gc plus a 20 ms sleep, about one second in all, because a
        // single gc call is only a request.
        for (int i = 0; i < 50 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(screen.get());

        // 59 seconds on the count reaches one: it ends, so the next screen may ask for a code.
        VerifyCountdownState.verifyRemainingSeconds = 1;
        Screens.waitFor(() -> !VerifyCountdownState.verifyRunning);
        assertEquals(60, VerifyCountdownState.verifyRemainingSeconds);
    }
}
