/*
 * Stand-in for the NetEase IM UIKit, which is not served: the members the app calls. The chat
 * screen itself is the UIKit's and is not here; a started chat is kept as the current session
 * (its account, type and the app's input actions), and messages go to the NIM stand-in in memory.
 */
package com.netease.nim.uikit.business.session.actions;

import java.io.File;

/**
 * Input action that picks an image (album or camera) and hands the file to onPicked. The picker
 * is the UIKit's; here a chosen file comes in through onImagePicked.
 */
public abstract class PickImageAction extends BaseAction {
    private final boolean multiSelect;
    private final int from;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect, int from) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
        this.from = from;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        // the UIKit would open its picker here; no picker in the stand-in
    }

    public void onImagePicked(File file) {
        if (file != null) {
            onPicked(file);
        }
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public int getFrom() {
        return from;
    }
}
