/*
 * Lazily created, process-wide holder for a popup window and anchor text. release clears both and
 * drops the instance, so the next getInstance builds a new one.
 */
package com.drarodor.ysz.patient.ui.widget;

import android.widget.PopupWindow;
import android.widget.TextView;

public class PopupManager {
    private static PopupManager instance;

    private PopupWindow popupWindow;

    TextView anchorText;

    public static PopupManager getInstance() {
        if (null == instance) {
            instance = new PopupManager();
        }
        return instance;
    }

    public void release() {
        popupWindow = null;
        anchorText = null;
        instance = null;
    }
}
