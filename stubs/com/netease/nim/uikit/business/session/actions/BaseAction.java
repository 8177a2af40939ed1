// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which is not served: the chat screen's
// extension points the app builds on, working over the in-memory NIM stand-in.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.api.SendMessageUtils;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * One button of the chat input's "more" panel (icon and title); the chat screen sets its container and
 * its index, and hands it the activity results of the request codes it made.
 */
public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient Container container;
    private transient int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        return container == null ? null : container.activity;
    }

    public String getAccount() {
        return container == null ? null : container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container == null ? SessionTypeEnum.None : container.sessionType;
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** A request code that tells this action's results apart from the other actions'. */
    protected int makeRequestCode(int requestCode) {
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    /** Sent as the chat screen sends: tagged with the current order (SendMessageUtils), so the chat shows it. */
    protected void sendMessage(IMMessage message) {
        SendMessageUtils.sendMessageWithRomoteExt(message, false);
    }
}
