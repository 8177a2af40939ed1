package com.drarodor.ysz.patient.presenter2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.drarodor.framework.common.base.Releasable;

/**
 * Like TextInputView, plus an image RecyclerView, activity results and finishEdit.
 */
public interface MemoEditView extends Releasable {

    void showKeyboard();

    void hideKeyboard();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void bindRecyclerView(RecyclerView recyclerView);

    void finishEdit();

    void bindEditText(EditText mContent);

    void setEditable(boolean editable);

    void setInputState(boolean editMode, EditText input, boolean requestFocus);

    void setText(String text);
}
