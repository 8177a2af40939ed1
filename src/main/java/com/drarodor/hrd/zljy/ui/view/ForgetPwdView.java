package com.drarodor.hrd.zljy.ui.view;

import android.graphics.drawable.Drawable;

/**
 * In ForgetPwdActivity, getPhone returns the phone, getCaptcha the code and
 * getNewPassword the new password.
 */
public interface ForgetPwdView {

    void close();
    
    void showLoading();

    void hideLoading();

    void setFinishButtonEnabled(boolean status);

    void setFinishButtonColor(int bg);

    void setCodeButtonText(String text);

    String getPhone();

    String getCaptcha();

    String getNewPassword();

    void setCodeButtonColor(int colorPrimary);

    void setCodeButtonEnabled(boolean b);

    void showPassword();

    void hidePassword();

    void setPasswordDrawable(Drawable visiblePossword);
}
