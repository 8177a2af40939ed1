/*
 * Chat row for return-visit messages. It shows the attachment's stopMsg in the shared notice
 * layout and hides the head image only in chat rooms.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 取消结诊,返回到接诊状态
 */
public class MsgViewHolderReturnRegister extends MsgViewHolderBase{
    private TextView content_text;

    private View item_layout;
    public MsgViewHolderReturnRegister(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notice_patient_info;
    }

    @Override
    protected boolean isShowHeadImage() {
        // This is false for ChatRoom sessions and true for the rest.
        return message.getSessionType() == SessionTypeEnum.ChatRoom ? false : true;
    }
    @Override
    public void inflateContentView() {
        // The ids match the shared notice layout that this row inflates in getContentResId.
        content_text = (TextView) findViewById(R.id.content_text);
        item_layout = findViewById(R.id.item_layout);
    }

    @Override
    public void bindContentView() {

        // The cast requires a ReturnRegistAttachment; other attachment types throw
        // ClassCastException.
        ReturnRegistAttachment attachment = (ReturnRegistAttachment) message.getAttachment();

        // A null stopMsg leaves the content text empty, since TextView treats null as an empty
        // string.
        content_text.setText(attachment.getStopMsg());


    }


}
