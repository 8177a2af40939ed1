/*
 * Shows a clear icon in the right compound-drawable slot only while the field has focus and holds
 * text, and empties the field when a touch is released over that icon. init picks the icon, sizes
 * it, registers the view as its own focus and text listener, and hides the icon. The focused flag,
 * kept by onFocusChange, gates onTextChanged, so text set while unfocused never shows the icon.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.drarodor.framework.common.AppResources;

/**
 * 带清除按钮的编辑框
 *
 */
public class ClearEditText extends android.support.v7.widget.AppCompatEditText
        implements TextWatcher, View.OnFocusChangeListener {
    private Drawable clearIcon;// 右边的X图标
    private boolean focused;
    // 是否有获得焦点

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs,
                         int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        init();
    }

    private void init() {

        // Index 2 is the right slot in the left, top, right, bottom order. An icon given there in
        // the layout is used in place of the default resource.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null)
            clearIcon = getResources().getDrawable(
                    AppResources.Drawable2.common_edit_clear);

        // Bounds must be set by hand because setDrawableVisible uses setCompoundDrawables, which
        // draws with the drawable's existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());

        setOnFocusChangeListener(this);// 设置焦点改变的监听
        addTextChangedListener(this);// 设置输入框里面内容发生改变的监听
        // The icon starts hidden, so even an icon set in the layout stays out of the right slot
        // until focus and text both allow it.
        setDrawableVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right slot is null while the icon is hidden, so releases then fall straight
            // through to normal handling.
            Drawable drawable = getCompoundDrawables()[2];
            // 如果右边无图片，不再处理
            if (drawable == null)
                return super.onTouchEvent(event);
            // 计算清除按钮的触摸区域
            int x = getWidth() - getTotalPaddingRight();
            // Only the horizontal position is tested; any y inside the view counts. For example,
            // with width 300, total right padding 60 and right padding 10, a release between x 240
            // and 290 clears the text.
            int maxX = getWidth() - getPaddingRight();
            boolean isInnerWidth = (event.getX() > x)
                    && (event.getX() < maxX);
            if (isInnerWidth) {
                // Clearing the text fires onTextChanged, which hides the icon while the field is
                // focused.
                setText("");
            }
        }
        // The event still reaches the superclass after a clear, so normal cursor and focus
        // handling goes on.
        return super.onTouchEvent(event);
    }

    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus && getText().length() > 0)
            setDrawableVisible(true);
        else
            setDrawableVisible(false);
    }

    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        if (focused) {
            setDrawableVisible(s.length() > 0);
        }
    }

    protected void setDrawableVisible(boolean visible) {
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // are.
        Drawable dr = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], dr,
                getCompoundDrawables()[3]);
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void afterTextChanged(Editable s) {

    }

}
