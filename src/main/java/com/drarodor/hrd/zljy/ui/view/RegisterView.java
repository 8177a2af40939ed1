/*
 * Contract that RegisterPresenter drives. Three getters supply the phone, password and code it
 * sends. The other methods let it set the code and register buttons, the loading dialog, and the
 * password field's visibility and icon.
 */
package com.drarodor.hrd.zljy.ui.view;

import android.graphics.drawable.Drawable;

/**
 * @Description 注册界面
 */
public interface RegisterView {

    void setCodeButtonEnabled(boolean status);

    void setCodeButtonColor(int bg);

    void setCodeButtonText(String text);

    /**
     * In RegisterActivity these return phone, password and code.
     */
    String getPhone();

    String getPassword();

    String getCaptcha();

    void setRegisterButtonEnabled(boolean b);

    void setRegisterButtonColor(int colorPrimary);

    void showLoading();

    void hideLoading();

    void showPassword();

    void hidePassword();

    void setPasswordDrawable(Drawable visiblePossword);
}
