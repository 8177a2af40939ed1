/*
 * Screen contract for voice dictation: permissions are asked through a callback, and the voice and
 * keyboard panels switch by paired show/hide and check/uncheck calls. It shows volume and elapsed
 * time, and it reads and writes the notes together with a cursor.
 */
package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * What MedicalRecordSpeechPresenter asks of its screen (AddMedicalRecordActivity).
 */
public interface MedicalRecordView {
    void setTitleBarText(String text);

    void setRightText(String text);

    Intent getIntent();

    void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback);

    void showLoading();

    void hideLoading();

    void onExitClick();

    void hideVoiceLayout();

    void showVoiceLayout();

    void checkKeyboardBox();

    void uncheckKeyboardBox();

    void hideClickNotice();

    void showClickNotice();

    void hideVoiceLine();

    void showVoiceLine();

    void uncheckRecordBox();

    void setKeyboardBoxEnabled(boolean enabled);

    void setHideVoiceEnabled(boolean enabled);

    void setNotesEnabled(boolean enabled);

    void showVolume(int volume);

    /**
     * Sets text and cursor index in one call. Pairs with getNotesText and getNotesCursor, so the
     * whole text and its cursor are read and written back together.
     */
    void setTextWithCursor(String text, int cursor);

    String getNotesText();

    int getNotesCursor();

    void showTime(String text);
}
