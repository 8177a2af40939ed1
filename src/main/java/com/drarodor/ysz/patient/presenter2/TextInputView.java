package com.drarodor.ysz.patient.presenter2;

import android.widget.EditText;

import com.drarodor.framework.common.base.Releasable;

/**
 * Releasable keyboard and text contract. setInputState takes its own EditText, separate from
 * bindEditText.
 */
public interface TextInputView extends Releasable {
    public void showKeyboard();

    public void hideKeyboard();

    public void bindEditText(EditText editText);

    public void setInputState(boolean editMode, EditText input, boolean requestFocus);

    void setEditable(boolean editable);

    void setText(String text);
}
