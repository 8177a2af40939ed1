/*
 * Releasable contract for a memo editor: saving text, reacting to focus changes and hiding the
 * keyboard, toggling voice recording and requesting its permission, binding a RecyclerView,
 * forwarding activity results, and handling pause and exit.
 */
package com.drarodor.ysz.patient.presenter2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.drarodor.framework.common.base.Releasable;

public interface MemoEditView extends Releasable {
    void save(String content);

    void onInputFocusChanged(boolean isFocused, EditText heading, boolean memoPageExtraIsShowing);

    void hideKeyboard(EditText editText);

    void setRecording(boolean isRecord);

    void requestRecordPermission();

    void onExitRequested();

    void bindRecyclerView(RecyclerView recyclerView);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPause();

    void release();
}
