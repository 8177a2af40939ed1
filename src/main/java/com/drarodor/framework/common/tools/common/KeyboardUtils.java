/*
 * Every method gets the InputMethodManager from the given Context and acts on the given view.
 * Showing requests focus first because the input method targets the focused view.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘：以view为输入目标显示、隐藏、判断是否显示
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        // SHOW_IMPLICIT is a soft request, so the system may decline to show the keyboard.
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        // Uses the view's window token, and a view that is not attached to a window has none.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** view是否为输入法当前的输入目标 */
    public static boolean isKeyboardVisible(Context context, View view) {
        return imm(context).isActive(view);
    }
}
