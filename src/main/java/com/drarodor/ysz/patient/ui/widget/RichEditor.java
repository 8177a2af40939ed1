package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * The memo editor of MemoEditActivity: text with pictures, read back as HTML (pictures as
 * &lt;img src&gt;). prepareInsert remembers the cursor so a picture chosen later (album, camera)
 * is inserted where the doctor was typing. Every change reports the HTML to the listener.
 */
public class RichEditor extends EditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private OnTextChangeListener textChangeListener;
    private int insertPosition = -1;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(getHtml());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    /** Minimum height of the editing area, in dp. */
    public void setEditorHeight(int dp) {
        setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /** Text size, in sp. */
    public void setEditorFontSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    /** The content as HTML. */
    public String getHtml() {
        return Html.toHtml(getText());
    }

    /** Remembers where the next picture goes (the cursor now). */
    public void prepareInsert() {
        insertPosition = getSelectionStart();
    }

    /** Inserts a picture (shown as a grey box in the editor) at the remembered place. */
    public void insertImage(String url, String alt) {
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        placeholder.setBounds(0, 0, size, size);
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(placeholder, url), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable text = getText();
        int at = insertPosition >= 0 && insertPosition <= text.length() ? insertPosition : text.length();
        text.insert(at, image);
        insertPosition = -1;
    }
}
