/*
 * Stand-in for the NetEase IM UIKit, which is not served: the members the app calls. startChatting
 * opens the UIKit's chat screen (P2PMessageActivity / TeamMessageActivity, a plain stand-in) with the
 * app's input actions; messages go to the NIM stand-in in memory.
 */
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/** Entry of the UIKit: opens a chat; the app's custom message rows are registered here. */
public class NimUIKit {
    private static Container currentSession;
    private static SessionCustomization currentCustomization;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS = new HashMap<>();

    /**
     * Opens the chat with an account (P2P) or a team: it becomes the current session, its unread
     * count is cleared, and the chat screen shows it with the customization's actions.
     */
    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        currentCustomization = customization;
        setCurrentSession(new Container(activity, account, sessionType));
        NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
        Intent intent = new Intent(context, sessionType == SessionTypeEnum.Team
                ? TeamMessageActivity.class : P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        intent.putExtra(P2PMessageActivity.EXTRA_TYPE, sessionType);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The chat the actions work in (the chat screen sets itself once open). */
    public static void setCurrentSession(Container session) {
        currentSession = session;
        if (currentCustomization != null && currentCustomization.actions != null) {
            for (int i = 0; i < currentCustomization.actions.size(); i++) {
                BaseAction action = currentCustomization.actions.get(i);
                action.setContainer(session);
                action.setIndex(i);
            }
        }
    }

    public static Container getCurrentSession() {
        return currentSession;
    }

    public static SessionCustomization getCurrentCustomization() {
        return currentCustomization;
    }

    /** Messages whose attachment is of this class are shown by this row. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<? extends MsgAttachment> attach) {
        return VIEW_HOLDERS.get(attach);
    }
}
