package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘：判断某输入框是否正在输入，收起它的软键盘
 */
public class InputUtil {

    /**
     * Whether the soft keyboard is taking input for this field.
     */
    public static boolean hasInput(Context context, EditText editText) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager != null && editText != null && manager.isActive(editText);
    }

    /**
     * Hides the soft keyboard of this field.
     */
    public static void clearInput(Context context, EditText editText) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && editText != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
