/*
 * Stand-in for the NetEase IM UIKit, which is not served: the chat screen, a plain list of the
 * session's messages (the app's custom messages shown by their registered rows), the app's input
 * actions and a text input, over the in-memory NIM stand-in.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.SendMessageUtils;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * This stub builds the chat from plain views: a LinearLayout of rows that refresh clears and
 * rebuilds in full, one button per action and a text box, with no paging of older history. The
 * UIKit's screen instead hosts a message fragment with a recycler list and its own input panel.
 */
public class P2PMessageActivity extends UI {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";

    private String account;
    private SessionTypeEnum sessionType;
    private LinearLayout messageList;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        NimUIKit.setCurrentSession(new Container(this, account, sessionType));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        HorizontalScrollView actionScroll = new HorizontalScrollView(this);
        LinearLayout actionBar = new LinearLayout(this);
        actionScroll.addView(actionBar);
        SessionCustomization customization = NimUIKit.getCurrentCustomization();
        if (customization != null && customization.actions != null) {
            for (final BaseAction action : customization.actions) {
                Button button = new Button(this);
                button.setText(action.getTitleId());
                button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.onClick();
                    }
                });
                actionBar.addView(button);
            }
        }
        root.addView(actionScroll);

        LinearLayout inputBar = new LinearLayout(this);
        input = new EditText(this);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);
        setTitle(account);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SessionCustomization customization = NimUIKit.getCurrentCustomization();
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.onActivityResult(requestCode, resultCode, data);
            }
        }
        refresh();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(account, sessionType, text);
        SendMessageUtils.sendMessageWithRomoteExt(message, false, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                input.setText("");
                refresh();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /** Shows the session's messages of the current order, oldest first. */
    public void refresh() {
        messageList.removeAllViews();
        List<IMMessage> messages = SendMessageUtils.filterMsgByRegsiterId(NIMClient.messagesOf(account));
        BaseMultiItemFetchLoadAdapter<IMMessage> adapter = new BaseMultiItemFetchLoadAdapter<>(messages);
        for (IMMessage message : messages) {
            View row = customRow(adapter, message);
            if (row == null) {
                TextView text = new TextView(this);
                // Image messages appear here only as text with the attachment's display name,
                // whereas the UIKit's list draws the picture itself.
                String body = message.getAttachment() instanceof ImageAttachment
                        ? "[图片] " + ((ImageAttachment) message.getAttachment()).getDisplayName()
                        : message.getContent();
                text.setText((message.getFromAccount() == null ? "" : message.getFromAccount() + "：") + body);
                row = text;
            }
            messageList.addView(row);
        }
    }

    private View customRow(BaseMultiItemFetchLoadAdapter<IMMessage> adapter, IMMessage message) {
        if (message.getAttachment() == null) {
            return null;
        }
        Class<? extends MsgViewHolderBase> type = NimUIKit.getMsgItemViewHolder(message.getAttachment().getClass());
        if (type == null) {
            return null;
        }
        try {
            MsgViewHolderBase holder = type.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(adapter);
            return holder.bind(messageList, message);
        } catch (ReflectiveOperationException e) {
            android.util.Log.e("P2PMessageActivity", "no row for " + type, e);
            return null;
        }
    }
}
