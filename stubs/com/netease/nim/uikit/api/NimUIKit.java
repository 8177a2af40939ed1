/*
 * Stand-in for the NetEase IM UIKit, which is not served: the members the app calls. The chat
 * screen itself is the UIKit's and is not here; a started chat is kept as the current session
 * (its account, type and the app's input actions), and messages go to the NIM stand-in in memory.
 */
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Entry of the UIKit: opens a chat. */
public class NimUIKit {
    private static Container currentSession;
    private static SessionCustomization currentCustomization;

    /**
     * Opens the chat with an account (P2P) or a team: it becomes the current session, its unread
     * count is cleared and the customization's actions work in it.
     */
    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        currentSession = new Container(activity, account, sessionType);
        currentCustomization = customization;
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.setContainer(currentSession);
            }
        }
        NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
    }

    public static Container getCurrentSession() {
        return currentSession;
    }

    public static SessionCustomization getCurrentCustomization() {
        return currentCustomization;
    }
}
