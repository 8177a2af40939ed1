/*
 * Runs the forgot-password screen. It validates the phone, new password and captcha read from
 * ForgetPwdView, then asks AccountApiClient for an SMS code and for the reset, and it toggles
 * password visibility and button states as fields change. Network replies come back through two
 * static callbacks that hold the presenter weakly, so once the presenter is collected a late reply
 * does nothing. A successful code request sets the static VerifyCountdownState.verifyRunning flag
 * and starts CountdownTimerHelper. onPhoneChanged reads that flag to keep the code button
 * disabled, and resumeCountdown restarts the timer while the flag is set.
 */
package com.drarodor.hrd.zljy.presenter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.PhoneUtils;
import com.drarodor.hrd.zljy.common.CountdownTimerHelper;
import com.drarodor.hrd.zljy.common.VerifyCountdownState;
import com.drarodor.hrd.zljy.bean.ysz.GetVerifyCodeArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResetPwdArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResponseData;
import com.drarodor.hrd.zljy.network.AccountApiClient;
import com.drarodor.hrd.zljy.ui.view.ForgetPwdView;
import com.drarodor.ysz.xy3.R;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public class ForgotPasswordPresenter {
    private ForgetPwdView view;
    /**
     * Starts false, so the first togglePasswordVisibility call reveals the password.
     */
    private boolean passwordVisible;

    public ForgotPasswordPresenter(ForgetPwdView view) {
        this.view = view;
    }

    /**
     * Checks an empty phone first and then its format, each with its own toast and early return,
     * so showLoading and the request happen only for a phone that passes PhoneUtils.isValidPhone.
     */
    public void sendVerifyCode() {
        // 检查手机号码格式输入
        if (TextUtils.isEmpty(view.getPhone())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication
                    .getAppContext().getResources().getString(R.string.forgetpwd_phone_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!PhoneUtils.isValidPhone(view.getPhone())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication
                    .getAppContext().getResources().getString(R.string.forgetpwd_phone_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // Loading is shown before the request, and each callback hides it again as long as the
        // presenter is still reachable.
        view.showLoading();
        // 用目的2获取验证码
        GetVerifyCodeArgs args = new GetVerifyCodeArgs();
        args.setCellphone(view.getPhone());
        args.setPurpose("2");
        ForgotPasswordPresenter.VerifyCodeCallback callback = new ForgotPasswordPresenter.VerifyCodeCallback(this);
        AccountApiClient.getInstance().requestVerifyCode(args, callback);
    }

    /**
     * A static nested class holding only a WeakReference, so a pending request does not keep the
     * presenter or its view alive.
     */
    private static class VerifyCodeCallback implements ResultListener {
        private final WeakReference<ForgotPasswordPresenter> presenterRef;

        private VerifyCodeCallback(ForgotPasswordPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject result, int id) {
            if (null == presenterRef) {
                return;
            }
            // get() returns null once the presenter has been collected; the reply is then dropped
            // with no toast and no view call.
            if (presenterRef.get() != null) {
                presenterRef.get().view.hideLoading();
                ResponseData data = new ResponseData(result);
                // A code of 0 counts as success: the code button is disabled and greyed, the
                // shared running flag is set, and the countdown starts. Any other code shows the
                // server message, if there is one, and leaves the button unchanged.
                if (data.getCode() == 0) {
                    Toast.makeText(BaseApplication.getAppContext(), "获取验证码成功", Toast.LENGTH_SHORT).show();
                    presenterRef.get().view.setCodeButtonEnabled(false);
                    presenterRef.get().view.setCodeButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
                    // Set before the timer starts. onPhoneChanged checks this flag, so editing the
                    // phone number cannot re-enable the code button during the countdown.
                    VerifyCountdownState.verifyRunning = true;
                    CountdownTimerHelper.startCountdown();
                } else if (!TextUtils.isEmpty(data.getMessage())) {
                    Toast.makeText(BaseApplication.getAppContext(), data.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onFailure(Call request, Exception e) {
            if (null == presenterRef) {
                return;
            }
            if (presenterRef.get() != null) {
                // The exception's message is toasted only when non-empty, and loading is hidden
                // either way.
                String message = e.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
                }
                presenterRef.get().view.hideLoading();
            }
        }
    }

    /**
     * Checks run in this order: phone empty, phone format, password empty, password longer than
     * 32, captcha empty. The first failure shows a toast and returns. A 32-character password
     * passes and a 33-character one fails.
     */
    public void resetPassword() {
        if (TextUtils.isEmpty(view.getPhone())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication
                    .getAppContext().getResources().getString(R.string.forgetpwd_phone_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!PhoneUtils.isValidPhone(view.getPhone())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication
                    .getAppContext().getResources().getString(R.string.forgetpwd_phone_error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(view.getNewPassword())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication
                    .getAppContext().getResources().getString(R.string.forgetpwd_pwd_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // 检查用户输入密码
        if (view.getNewPassword().length() > 32) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication
                    .getAppContext().getResources().getString(R.string.forgetpwd_pwd_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // 检查用户输入验证码
        if (TextUtils.isEmpty(view.getCaptcha())) {
            Toast.makeText(BaseApplication.getAppContext(), BaseApplication
                    .getAppContext().getResources().getString(R.string.forgetpwd_code_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        view.showLoading();
        ResetPwdArgs pwdArgs = new ResetPwdArgs();
        pwdArgs.setCellphone(view.getPhone());
        pwdArgs.setNewPassword(view.getNewPassword());
        pwdArgs.setCaptcha(view.getCaptcha());
        ResetPasswordCallback callback = new ResetPasswordCallback(this);
        AccountApiClient.getInstance().requestResetPassword(pwdArgs, callback);
    }

    static class ResetPasswordCallback implements ResultListener {
        private final WeakReference<ForgotPasswordPresenter> presenterRef;

        private ResetPasswordCallback(ForgotPasswordPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject result, int id) {
            if (null == presenterRef) {
                return;
            }
            if (presenterRef.get() != null) {
                presenterRef.get().view.hideLoading();
                ResponseData data = new ResponseData(result);
                // On code 0 the screen closes after the success toast; otherwise it stays open so
                // the user can correct the input.
                if (data.getCode() == 0) {
                    Toast.makeText(BaseApplication.getAppContext(), BaseApplication
                            .getAppContext().getResources().getString(R.string.forgetpwd_reset_success), Toast.LENGTH_LONG).show();
                    presenterRef.get().view.close();
                } else if (!TextUtils.isEmpty(data.getMessage())) {
                    Toast.makeText(BaseApplication.getAppContext(), data.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onFailure(Call request, Exception e) {
            if (null == presenterRef) {
                return;
            }
            if (presenterRef.get() != null) {
                String message = e.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
                }
                presenterRef.get().view.hideLoading();
            }
        }
    }
    /**
     * Each call flips passwordVisible, the field's show or hide mode and the icon together, so the
     * three stay in step as long as only this method changes them.
     */
    public void togglePasswordVisibility() {
        if (passwordVisible) {
            Drawable password_visible = loadDrawableWithBounds(R.mipmap.login_password_visible);
            passwordVisible = false;
            view.hidePassword();
            view.setPasswordDrawable(password_visible);
        } else {
            Drawable password_invisible = loadDrawableWithBounds(R.mipmap.login_password_invisible);
            passwordVisible = true;
            view.showPassword();
            view.setPasswordDrawable(password_invisible);
        }
    }

    /**
     * Gives the drawable bounds equal to its minimum size, for example (0, 0, 48, 48) for a 48x48
     * minimum, because a drawable with empty bounds draws nothing.
     */
    private Drawable loadDrawableWithBounds(int resourceId) {
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(resourceId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * An empty captcha greys out and disables the finish button. Otherwise the button is enabled,
     * and it takes the primary color only when phone, captcha and new password are all non-empty.
     */
    public void onCaptchaChanged(String s) {
        if (TextUtils.isEmpty(s)) {
            view.setFinishButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
            view.setFinishButtonEnabled(false);
            return;
        }

        if (!TextUtils.isEmpty(view.getPhone())
                && !TextUtils.isEmpty(view.getCaptcha())
                && !TextUtils.isEmpty(view.getNewPassword())) {
            view.setFinishButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
        }

        view.setFinishButtonEnabled(true);
    }

    public void onPhoneChanged(String s) {
        // The code button stays disabled and grey while the phone has fewer than 11 characters or
        // a countdown is running. For example, 10 digits keep it off and typing the 11th turns it
        // on if no countdown runs. Only the length is checked here; the format is checked in
        // sendVerifyCode.
        if (TextUtils.isEmpty(s) || s.length() < 11
                || VerifyCountdownState.verifyRunning) {

            view.setCodeButtonEnabled(false);
            view.setCodeButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
            return;
        }

        view.setCodeButtonColor(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
        view.setCodeButtonEnabled(true);
    }

    /**
     * Restarts the helper's countdown only when the shared flag is still set from an earlier
     * successful code request.
     */
    public void resumeCountdown() {
        if (VerifyCountdownState.verifyRunning) {
            VerifyCountdownState.verifyRunning = true;
            CountdownTimerHelper.startCountdown();
        }
    }
}
