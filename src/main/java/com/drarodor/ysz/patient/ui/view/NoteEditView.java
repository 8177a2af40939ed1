/*
 * Screen contract for a memo editor: the same voice and keyboard controls as the dictation screen,
 * plus an edit button, a read-only mode, photo list and upload hint visibility, a stretched editor
 * and a count.
 */
package com.drarodor.ysz.patient.ui.view;

import com.drarodor.framework.common.tools.device.PermissionHelper;
import android.content.Intent;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * What WardMemoVoicePresenter asks of its screen (AddMemoActivity).
 */
public interface NoteEditView extends ResultCallback {
    /**
     * Named requestPermissions here, unlike requestPermissionsWithCallback on the other screens,
     * so an implementing activity must supply this exact signature.
     */
    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);

    Intent getIntent();

    void setTitleBarText(String text);

    void exitPage();

    void hideVoiceLayout();

    void showVoiceLayout();

    void checkKeyboardBox();

    void uncheckKeyboardBox();

    void hideClickNotice();

    void showClickNotice();

    void hideVoiceLine();

    void showVoiceLine();

    void uncheckRecordBox();

    void setKeyboardBoxEnabled(boolean isEnable);

    void setHideVoiceEnabled(boolean isEnable);

    void setNotesEnabled(boolean isEnable);

    void showVolume(int volume);

    /**
     * Pairs with getNotesText and getNotesCursor: the memo text and the cursor index are read and
     * written back together.
     */
    void setTextWithCursor(String content, int cursorIndex);

    String getNotesText();

    int getNotesCursor();

    void showTime(String text);

    void showEditButton();

    void enterReadOnlyMode();

    void setPhotoListVisible(boolean isVisible);

    void setUploadHintVisible(boolean isActive);

    void stretchEditor();

    void setCount(int count);
}
