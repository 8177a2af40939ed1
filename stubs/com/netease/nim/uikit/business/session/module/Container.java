/*
 * Stand-in for the NetEase IM UIKit, which is not served: the members the app calls. The chat
 * screen itself is the UIKit's and is not here; a started chat is kept as the current session
 * (its account, type and the app's input actions), and messages go to the NIM stand-in in memory.
 */
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** The open chat an action works in. */
public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;

    public Container(Activity activity, String account, SessionTypeEnum sessionType) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
    }
}
