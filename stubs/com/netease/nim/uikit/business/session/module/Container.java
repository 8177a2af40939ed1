// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which is not served: the chat screen's
// extension points the app builds on, working over the in-memory NIM stand-in.
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** The chat screen an action or message row works in: its activity and the session shown. */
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
