/*
 * Releasable contract for a text input screen: completing with the entered text, focus and
 * keyboard handling, a recording toggle, an audio permission request, and exit.
 */
package com.drarodor.ysz.patient.presenter2;

import android.widget.EditText;

import com.drarodor.framework.common.base.Releasable;

public interface TextInputView extends Releasable {
    void onCompleteClick(String text);

    void onTextFocusChanged(boolean hasFocus, EditText view, boolean shouldShowKeyboard);

    void hideKeyboard(EditText view);

    void setRecording(boolean recording);

    void requestAudioPermission();

    void onExitClick();

    void release();
}
