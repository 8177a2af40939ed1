/*
 * Chat input-panel action with the take-photo icon and label that sends the picked image file as
 * an image message. A chat-room session gets a chat-room image message, and every other session
 * gets an ordinary one, named after the file.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.io.Serializable;

public class CustomerTakePhotoAction extends PickImageAction implements Serializable {

	public CustomerTakePhotoAction() {
		// Same superclass and flag as CustomerImgAction; only the icon, the label and the last
		// argument (2 here, 1 there) differ.
		super(R.drawable.nim_message_take_photo_selector, R.string.input_take_photo,
				true, 2);
	}

	@Override
	protected void onPicked(File file) {
		// The ChatRoom check is evaluated only when getContainer() is not null, so a missing
		// container builds a normal session message.
		sendMessage(
			getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom ?
				ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName()) :
				MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName())
		);
	}
}
