// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;

/** Builds the messages the app sends (from the logged-in account to sessionId). */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return outgoing(new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.text, text, null));
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return outgoing(new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.custom, null, attachment));
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return outgoing(new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.image, displayName,
                new ImageAttachment(file, displayName)));
    }

    private static IMMessage outgoing(IMMessageImpl message) {
        message.setFromAccount(NIMClient.getLoginAccount());
        return message;
    }
}
