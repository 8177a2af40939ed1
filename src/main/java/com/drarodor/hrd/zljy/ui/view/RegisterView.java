package com.drarodor.hrd.zljy.ui.view;

import android.graphics.drawable.Drawable;

/**
 * @Description 注册界面
 */
public interface RegisterView {

    /**
     * RegisterActivity applies these two to the get-code button: its clickability and its
     * background colour.
     */
    void setTranslucentStatus(boolean status);

    void applyStatusBarTint(int bg);

    void setCodeButtonText(String millisUntilFinished);

    /**
     * In RegisterActivity these return phone, password and code. ForgetPwdView's second getter
     * returns the code instead.
     */
    String getFragmentManager2();

    String getCurrentTab2();

    String getActivity();

    void setRegisterButtonEnabled(boolean b);

    void setRegisterButtonColor(int colorPrimary);

    void showLoading();

    void hideLoading();

    void showPassword();

    void hidePassword();

    void setPasswordDrawable(Drawable visiblePossword);
}
