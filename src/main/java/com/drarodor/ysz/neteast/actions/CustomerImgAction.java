/*
 * Chat input-panel action that picks one image from the album and sends it as an image message.
 * onPicked builds a chat-room image message when the container's session is a chat room, and an
 * ordinary session image message otherwise. In both cases the file name is used as the display
 * name.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.io.Serializable;

/**
 * 相册
 */
public class CustomerImgAction extends PickImageAction implements Serializable {

	public CustomerImgAction() {
		// Differs from CustomerTakePhotoAction only in the icon, the label and the last argument
		// (1 here, 2 there).
		super(R.drawable.nim_message_plus_photo_selector,
				R.string.input_panel_album, true, 1);
	}

	@Override
	protected void onPicked(File file) {
		// A null container falls through to MessageBuilder, which uses the action's own
		// getSessionType().
		sendMessage(
			getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom ?
				ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName()) :
				MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName())
		);
	}
}
