package com.drarodor.hod.me.ui.contract;

import android.app.FragmentManager;
import android.graphics.drawable.Drawable;

public interface PasswordView {
    String getOldPassword();

    String getConfirmPassword();

    void hidePasswordError();

    void setPasswordIcon(Drawable icon);

    void setOldPasswordHint(int id);

    void setNewPasswordHint(int id);

    void showPasswordError();

    void setSubmitEnabled(boolean enabled);

    String getNewPassword();

    void setPasswordVisible(boolean visible);

    FragmentManager getHostFragmentManager();

    void dismissDialog();
}
