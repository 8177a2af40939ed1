package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shrinks its text to fit its width (AutofitTextHelper does the fitting).
 */
public class AutofitTextView extends TextView {

    private AutofitTextHelper helper;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = AutofitTextHelper.create(this, attrs, defStyleAttr);
    }
}
