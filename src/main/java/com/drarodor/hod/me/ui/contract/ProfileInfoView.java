/*
 * Contract for editing one profile text field. The presenter sets the title, hint, text and length
 * counter, reads the speciality input and the Intent, and closes the screen.
 */
package com.drarodor.hod.me.ui.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface ProfileInfoView extends ResultCallback {
    void showProfileText(String text);

    void showInputHint(String hint);

    void showPageTitle(String title);

    void showLengthText(String text);

    void moveCursorTo(int position);

    Intent getIntent();

    String getSpecialityInput();

    void close();
}
