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
    private boolean isPasswordVisible;

    public PasswordSetPresenter(PasswordView view, Context context) {
        this.context = context;
        this.view = view;
    }

    public void init() {

    }


    public void onDestroy() {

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

        if (TextUtils.isEmpty(textString)) {
            view.setOldPasswordHint(Color.parseColor("#A6B0BD"));
            view.setPasswordVisible(false);
        } else {
            if (!TextUtils.isEmpty(view.getOldPassword()) && !TextUtils.isEmpty(view.getNewPassword()) && !TextUtils.isEmpty(view.getConfirmPassword())) {
                view.setOldPasswordHint(BaseApplication.getAppContext().getResources().getColor(MeResources.ColorIds.commonColorPrimary));
            }
            view.setPasswordVisible(true);
        }
    }

    public void onAccountChanged(String textString) {

        if (!TextUtils.isEmpty(textString) && textString.length() >= 11 && !Config.enabled) {
            view.setNewPasswordHint(BaseApplication.getAppContext().getResources().getColor(MeResources.ColorIds.commonColorPrimary));
            view.setSubmitEnabled(true);
        } else {
            view.setSubmitEnabled(false);
            view.setNewPasswordHint(Color.parseColor("#A6B0BD"));
        }
    }

    /**
     * 点击提交后弹出二次确认对话框
     */
    public void onSubmit() {

        if (TextUtils.isEmpty(view.getConfirmPassword())) {
            Toast.makeText(BaseApplication.getAppContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (view.getConfirmPassword().trim().length() <= 32 && view.getConfirmPassword().trim().length() >= 4) {
                showCaptchaDialog();
            } else {
                Toast.makeText(BaseApplication.getAppContext(), "密码长度必须为4~32位", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showCaptchaDialog() {

        if (null == captchaDialog) {

            captchaDialog = (DialogFragment) RouterHelper.getFragment("login://CaptchInputFragment", context);
        }

        if (!captchaDialog.isAdded()) {
            Bundle arguments = new Bundle();

            String hospitalId = PrefsHelper.getString2("hospitalId");


            arguments.putString("userName", PrefsHelper.getString2("loginUserName" + hospitalId));
            arguments.putString("password", PrefsHelper.getString2("loginPassword" + hospitalId));

            captchaDialog.setArguments(arguments);
            captchaDialog.show(view.getHostFragmentManager(), "CaptchInputFragment");

        }

    }

    private void savePassword() {

        String md5 = Md5Util.md5(view.getConfirmPassword(), "UTF-8", true);
        String hospitalId = PrefsHelper.getString2("hospitalId");
        PrefsHelper.putString("doctorAdvicePassword" + PrefsHelper.getString2("loginUserName" + hospitalId), md5);

    }

    /**
     * 提交设置密码信息
     *
     * @param inputCode
     */
    public void setPassword(String inputCode) {

        String hospitalId = PrefsHelper.getString2("hospitalId");

        LoginArgs args = new LoginArgs();
        args.setPassword(PrefsHelper.getString2("loginPassword" + hospitalId));
        args.setUserName(PrefsHelper.getString2("loginUserName" + hospitalId));
        args.setVerificationCode(inputCode);

        subscription = ProfileRepository.getInstance().login(args);
        subscription.subscribe(new ErrorObserver() {

            public void handleResult(EmptyBase emptyBase) {
                super.onNext(emptyBase);

                savePassword();
                Toast.makeText(context, "密码设置成功", Toast.LENGTH_SHORT).show();

                view.showPasswordError();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(Object o) {

                handleResult((EmptyBase) o);
            }
        });
    }

    public void togglePasswordVisibility() {
        Drawable grawable;
        if (!isPasswordVisible) {

            grawable = getScaledDrawable(MeResources.DrawableIds.login_password_visible);
            isPasswordVisible = true;
            view.dismissDialog();

        } else {

            grawable = getScaledDrawable(MeResources.DrawableIds.login_password_invisible);
            isPasswordVisible = false;
            view.hidePasswordError();
        }
        view.setPasswordIcon(grawable);
    }

    private Drawable getScaledDrawable(int id){
        Drawable grawable = BaseApplication.getAppContext().getResources().getDrawable(id);
        grawable.setBounds(0, 0, grawable.getMinimumWidth(),
                grawable.getMinimumHeight());
        return grawable;
    }

}
