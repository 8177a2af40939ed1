/*
 * Drives a password-setting screen: it enables the send and finish buttons as the text changes,
 * checks the password length on submit, and shows a captcha dialog. setPassword sends a login
 * request built from the stored login user name, the stored login password and the given code. On
 * success it stores an MD5 of the typed password under a key built from the login user name, shows
 * a toast and closes the view. It also flips the password between shown and hidden and swaps the
 * matching icon.
 */
package com.drarodor.hod.me.listener;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.EmptyBase;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.Md5Util;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.bean.LoginArgs;
import com.drarodor.hod.me.api.ProfileRepository;
import com.drarodor.hod.me.ui.contract.PasswordView;
import com.drarodor.hod.me.util.Config;

public class PasswordSetPresenter {
    private Context context;
    private PasswordView view;
    private Observable subscription;
    private DialogFragment captchaDialog;
    /**
     * Starts false; togglePasswordVisibility flips it each time and uses it to pick the icon and
     * the show or hide call.
     */
    private boolean isPasswordVisible;

    public PasswordSetPresenter(PasswordView view, Context context) {
        this.context = context;
        this.view = view;
    }

    public void init() {

    }


    public void onDestroy() {

        // Clears the stored login observable so the presenter no longer holds the last request.
        if (subscription != null) {
            subscription.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            subscription = null;
        }
    }

    /**
     * 响应编辑输入框输入后的响应
     *
     * @param textString
     */
    public void onPasswordChanged(String textString) {

        // Empty text greys out and disables the finish button; any text enables it, but it gets
        // the primary colour only when phone, captcha and password are all non-empty.
        if (TextUtils.isEmpty(textString)) {
            view.setFinishButtonColor(Color.parseColor("#A6B0BD"));
            view.setFinishButtonEnabled(false);
        } else {
            if (!TextUtils.isEmpty(view.getPhone()) && !TextUtils.isEmpty(view.getCaptcha()) && !TextUtils.isEmpty(view.getPassword())) {
                view.setFinishButtonColor(BaseApplication.getAppContext().getResources().getColor(MeResources.ColorIds.commonColorPrimary));
            }
            view.setFinishButtonEnabled(true);
        }
    }

    public void onAccountChanged(String textString) {

        // Sending is allowed only for text of at least 11 characters while Config.enabled is
        // false: 10 characters, or any length with the flag on, greys the button and disables it.
        if (!TextUtils.isEmpty(textString) && textString.length() >= 11 && !Config.enabled) {
            view.setSendButtonColor(BaseApplication.getAppContext().getResources().getColor(MeResources.ColorIds.commonColorPrimary));
            view.setSendButtonEnabled(true);
        } else {
            view.setSendButtonEnabled(false);
            view.setSendButtonColor(Color.parseColor("#A6B0BD"));
        }
    }

    /**
     * 点击提交后弹出二次确认对话框
     */
    public void onSubmit() {

        if (TextUtils.isEmpty(view.getPassword())) {
            Toast.makeText(BaseApplication.getAppContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // The emptiness check uses the raw text but the length check uses the trimmed text, so
            // "    " passes the first and is rejected as length 0; lengths 4 to 32 are accepted.
            if (view.getPassword().trim().length() <= 32 && view.getPassword().trim().length() >= 4) {
                showCaptchaDialog();
            } else {
                Toast.makeText(BaseApplication.getAppContext(), "密码长度必须为4~32位", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showCaptchaDialog() {

        // The dialog fragment is fetched once from the router and reused, and isAdded stops it
        // from being shown twice.
        if (null == captchaDialog) {

            captchaDialog = (DialogFragment) RouterHelper.getFragment("login://CaptchInputFragment", context);
        }

        if (!captchaDialog.isAdded()) {
            Bundle arguments = new Bundle();

            String hospitalId = PrefsHelper.getString("hospitalId");


            // The dialog gets the stored login user name and password, both read with the
            // hospitalId suffix.
            arguments.putString("userName", PrefsHelper.getString("loginUserName" + hospitalId));
            arguments.putString("password", PrefsHelper.getString("loginPassword" + hospitalId));

            captchaDialog.setArguments(arguments);
            captchaDialog.show(view.getHostFragmentManager(), "CaptchInputFragment");

        }

    }

    private void savePassword() {

        // Hashes the password currently in the view, not the stored login password, and saves it
        // under "doctorAdvicePassword" plus the login user name.
        String md5 = Md5Util.md5(view.getPassword(), "UTF-8", true);
        String hospitalId = PrefsHelper.getString("hospitalId");
        PrefsHelper.putString("doctorAdvicePassword" + PrefsHelper.getString("loginUserName" + hospitalId), md5);

    }

    /**
     * 提交设置密码信息
     *
     * @param inputCode
     */
    public void setPassword(String inputCode) {

        String hospitalId = PrefsHelper.getString("hospitalId");

        LoginArgs args = new LoginArgs();
        // Only the verification code comes from the caller; the user name and password come from
        // preferences under hospital-suffixed keys.
        args.setPassword(PrefsHelper.getString("loginPassword" + hospitalId));
        args.setUserName(PrefsHelper.getString("loginUserName" + hospitalId));
        args.setVerificationCode(inputCode);

        subscription = ProfileRepository.getInstance().login(args);
        subscription.subscribe(new ErrorObserver() {

            // On success the password is saved before the toast and close, so the hash is stored
            // before the view goes away.
            public void handleResult(EmptyBase emptyBase) {
                super.onNext(emptyBase);

                savePassword();
                Toast.makeText(context, "密码设置成功", Toast.LENGTH_SHORT).show();

                view.close();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(Object o) {

                // Every emitted item is cast to EmptyBase; an item of any other type throws
                // ClassCastException.
                handleResult((EmptyBase) o);
            }
        });
    }

    public void togglePasswordVisibility() {
        Drawable drawable;
        // The icon and the call follow the current state, and the flag is flipped before the view
        // is updated.
        if (isPasswordVisible) {

            drawable = getScaledDrawable(MeResources.DrawableIds.login_password_visible);
            isPasswordVisible = false;
            view.hidePassword();

        } else {

            drawable = getScaledDrawable(MeResources.DrawableIds.login_password_invisible);
            isPasswordVisible = true;
            view.showPassword();
        }
        view.setPasswordIcon(drawable);
    }

    /**
     * Sets the bounds to the drawable's minimum width and height, so the returned drawable has
     * that size as its drawing area.
     */
    private Drawable getScaledDrawable(int id){
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        return drawable;
    }

}
