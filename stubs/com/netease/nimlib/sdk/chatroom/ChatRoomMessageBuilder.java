// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;

/** Builds the messages sent to a chat room. */
public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        RoomMessage message = new RoomMessage(roomId, MsgTypeEnum.image, displayName, new ImageAttachment(file, displayName));
        message.setFromAccount(NIMClient.getLoginAccount());
        return message;
    }

    private static class RoomMessage extends IMMessageImpl implements ChatRoomMessage {
        RoomMessage(String roomId, MsgTypeEnum type, String content, ImageAttachment attachment) {
            super(roomId, SessionTypeEnum.ChatRoom, type, content, attachment);
        }
    }
}
