/*
 * Keeps the latest PasswordView behind a static weak reference, so the holder never prevents it
 * from being garbage collected.
 */
package com.drarodor.hod.me.util;

import com.drarodor.hod.me.ui.contract.PasswordView;

import java.lang.ref.WeakReference;

/**
 * 临时存储的实现全局弱引用的listener {@link PasswordView} 等
 */

public class WeakListenerHolder {

    private static WeakReference<PasswordView> listener;

    public static void setListener(PasswordView passwordView) {
        listener = new WeakReference<>(passwordView);
    }

}
