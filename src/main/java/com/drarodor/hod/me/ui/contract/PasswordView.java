/*
 * Contract for a phone-and-captcha password screen. The presenter reads the inputs, toggles
 * password visibility and its icon, and colours or enables the send and finish buttons.
 * getHostFragmentManager returns the framework FragmentManager.
 */
package com.drarodor.hod.me.ui.contract;

import android.app.FragmentManager;
import android.graphics.drawable.Drawable;

public interface PasswordView {
    String getPhone();

    String getPassword();

    void showPassword();

    void setPasswordIcon(Drawable icon);

    void setFinishButtonColor(int color);

    void setSendButtonColor(int color);

    void close();

    void setSendButtonEnabled(boolean enabled);

    String getCaptcha();

    void setFinishButtonEnabled(boolean enabled);

    FragmentManager getHostFragmentManager();

    void hidePassword();
}
