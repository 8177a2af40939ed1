/*
 * Tests registration from the login screen and provides helpers that ForgetPasswordTest reuses.
 * open clicks a view and starts the screen it launched. shown reads whether a field's input type
 * has the visible-password variation, and presenterOf reads a screen's private "presenter" field
 * by reflection. The tests cover phone validation before any code request, a code request with
 * purpose "0" and registration with the stored code, the agreement page, the register button's
 * clickable state as the phone field changes, and the eye toggle.
 */
package com.drarodor.hrd.zljy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.InputType;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.hrd.zljy.presenter.LoginContract;
import com.drarodor.hrd.zljy.ui.app.ClauseActivity;
import com.drarodor.hrd.zljy.ui.app.RegisterActivity;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.stub.backend.LoginHandlers;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.xy3.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering from the login screen (HRD101014 purpose 0, HRD101000) and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The phone also becomes the new doctor's user name, which is how the server store is searched
     * after registering.
     */
    private static final String PHONE = "13900000009";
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

    /** Taps a view and starts the screen it opens. */
    static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        // SignIn.start is handed the screen that was tapped, so it starts whatever activity that
        // screen launched.
        return SignIn.start(from);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void registersWithSmsCodeAndShowsAgreement() {
        Activity register = open(LoginTest.openLoginScreen(), R.id.text_login_register);
        assertTrue(register instanceof RegisterActivity);

        // A phone number of the wrong form: the screen says so and nothing is sent.
        type(register, R.id.edit_phone_num, "1390000");
        register.findViewById(R.id.button_get_verification).performClick();
        assertEquals(register.getString(R.string.forgetpwd_phone_error), ShadowToast.getTextOfLatestToast());
        assertTrue(LoginTest.posted(server, "HRD101014").isEmpty());

        type(register, R.id.edit_phone_num, PHONE);
        type(register, R.id.edit_password, "pw1234");
        register.findViewById(R.id.button_get_verification).performClick();
        Button getCode = (Button) register.findViewById(R.id.button_get_verification);
        // The get-code button's text ending in "s" shows the countdown has started, and only then
        // is the request's purpose read.
        Screens.waitFor(() -> getCode.getText().toString().endsWith("s"));
        assertEquals("0", LoginTest.posted(server, "HRD101014").get(0).getJSONObject("args").getString("purpose"));

        // Purpose "0" here must match the purpose the request sent, or the key finds no code.
        type(register, R.id.edit_verification_code, server.store().code(LoginHandlers.smsCodeKey(PHONE, "0")));
        register.findViewById(R.id.button_register).performClick();
        Screens.waitFor(() -> "注册成功，请等待系统实名认证！".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the registered doctor under hospital id "453" with the phone as user
        // name.
        JSONObject doctor = server.store().doctorByUserName("453", PHONE);
        assertTrue(server.store().passwordMatches(doctor, "pw1234"));

        Activity clause = open(register, R.id.text_register_clause);
        assertTrue(clause instanceof ClauseActivity);
        // The agreement is loaded into the WebView as data, so the last loaded data is searched
        // for the agreement's title.
        String page = shadowOf((WebView) clause.findViewById(R.id.web_view)).getLastLoadData().data;
        assertTrue(page, page.contains("用户注册告知书"));
    }

    @Test
    public void phoneRetypedAfterTheCodeStillRegisters() {
        Activity register = open(LoginTest.openLoginScreen(), R.id.text_login_register);
        Button registerButton = (Button) register.findViewById(R.id.button_register);
        type(register, R.id.edit_phone_num, PHONE);
        type(register, R.id.edit_password, "pw1234");
        register.findViewById(R.id.button_get_verification).performClick();
        // Waits only for the code request, not for the countdown text, before reading the stored
        // code.
        Screens.waitFor(() -> !LoginTest.posted(server, "HRD101014").isEmpty());
        type(register, R.id.edit_verification_code, server.store().code(LoginHandlers.smsCodeKey(PHONE, "0")));
        // With phone, password and code all filled, the register button accepts clicks.
        assertTrue(registerButton.isClickable());

        // The last digit deleted and typed again: the number is whole, so the button stays usable.
        type(register, R.id.edit_phone_num, PHONE.substring(0, 10));
        // Ten digits make the button unclickable, and the full eleven make it clickable again
        // without a new code request. Registration then succeeds with the first code.
        assertFalse(registerButton.isClickable());
        type(register, R.id.edit_phone_num, PHONE);
        assertTrue(registerButton.isClickable());
        registerButton.performClick();
        Screens.waitFor(() -> "注册成功，请等待系统实名认证！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().passwordMatches(server.store().doctorByUserName("453", PHONE), "pw1234"));

        // Clearing the phone after registering disables the button again.
        type(register, R.id.edit_phone_num, "");
        assertFalse(registerButton.isClickable());
    }

    /** Whether the password field shows its text. */
    static boolean shown(Activity screen, int id) {
        EditText edit = (EditText) screen.findViewById(id);
        // Masking with TYPE_MASK_VARIATION drops the class and flag bits, so only the variation is
        // compared; any other variation counts as hidden.
        return (edit.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }

    /** The screen's presenter, whose eye toggle the password field's icon tap calls. */
    static Object presenterOf(Activity screen) {
        try {
            // getDeclaredField looks only in the screen's own class, so the field must be declared
            // there and not in a superclass.
            java.lang.reflect.Field presenter = screen.getClass().getDeclaredField("presenter");
            presenter.setAccessible(true);
            return presenter.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eyeTapShowsTheHiddenPasswordAndTheNextHidesIt() {
        Activity register = open(LoginTest.openLoginScreen(), R.id.text_login_register);
        type(register, R.id.edit_password, "pw1234");
        assertFalse(shown(register, R.id.edit_password));

        // Here the presenter is used through LoginContract, while ForgetPasswordTest casts its
        // presenter to ForgotPasswordPresenter.
        LoginContract presenter = (LoginContract) presenterOf(register);
        presenter.togglePasswordVisibility();
        assertTrue(shown(register, R.id.edit_password));
        presenter.togglePasswordVisibility();
        assertFalse(shown(register, R.id.edit_password));
    }
}
