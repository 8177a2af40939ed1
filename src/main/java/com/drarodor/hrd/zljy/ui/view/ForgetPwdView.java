package com.drarodor.hrd.zljy.ui.view;

import android.graphics.drawable.Drawable;

/**
 * In ForgetPwdActivity, getFragmentManager2 returns the phone, getCurrentTab2 the code and
 * getActivity the new password.
 */
public interface ForgetPwdView {

    void close();
    
    void showLoading();

    void hideLoading();

    void setTranslucentStatus(boolean status);

    void applyStatusBarTint(int bg);

    void setCodeButtonText(String millisUntilFinished);

    String getFragmentManager2();

    String getCurrentTab2();

    String getActivity();

    void setCodeButtonColor(int colorPrimary);

    void setCodeButtonEnabled(boolean b);

    void showPassword();

    void hidePassword();

    void setPasswordDrawable(Drawable visiblePossword);
}
