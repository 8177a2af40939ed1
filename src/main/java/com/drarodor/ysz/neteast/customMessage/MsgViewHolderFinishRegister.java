/*
 * Chat row for finish-visit messages. It inflates the shared notice layout and writes the
 * attachment's stopMsg into the content text. The head image is hidden in chat rooms and shown in
 * other sessions.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 完成接诊
 */
public class MsgViewHolderFinishRegister extends MsgViewHolderBase {

    private TextView content_text;

    private View item_layout;
    public MsgViewHolderFinishRegister(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notice_patient_info;
    }

    @Override
    protected boolean isShowHeadImage() {
        // This is false for chat rooms and true for every other session type.
        return message.getSessionType() == SessionTypeEnum.ChatRoom ? false : true;
    }
    @Override
    public void inflateContentView() {
        // Views are looked up once per inflate and reused by each later bind.
        content_text = (TextView) findViewById(R.id.content_text);
        item_layout = findViewById(R.id.item_layout);
    }

    @Override
    public void bindContentView() {

        // The cast requires that this holder is used only for FinishRegistAttachment messages; any
        // other attachment throws ClassCastException here.
        FinishRegistAttachment attachment = (FinishRegistAttachment) message.getAttachment();

        // A null stopMsg shows as empty text, since TextView treats null as an empty string.
        content_text.setText(attachment.getStopMsg());


    }


}
