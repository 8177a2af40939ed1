/*
 * Chat row for patient-notice messages. It uses the shared notice layout and shows the
 * attachment's notice text. The head image is hidden in chat rooms and shown elsewhere.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 患者提示单类型消息
 */
public class MsgViewHolderPatientNotice extends MsgViewHolderBase {

    private TextView content_text;

    private View item_layout;
    public MsgViewHolderPatientNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notice_patient_info;
    }

    @Override
    protected boolean isShowHeadImage() {
        // This is false only for ChatRoom sessions.
        return message.getSessionType() == SessionTypeEnum.ChatRoom ? false : true;
    }
    @Override
    public void inflateContentView() {
        // Same layout ids as the finish and return rows, because all three inflate the same
        // layout.
        content_text = (TextView) findViewById(R.id.content_text);
        item_layout = findViewById(R.id.item_layout);
    }

    @Override
    public void bindContentView() {

        // The cast requires a PatientNoticeAttachment; a message of another type throws
        // ClassCastException here.
        PatientNoticeAttachment attachment = (PatientNoticeAttachment) message.getAttachment();

        // A null notice text displays as empty, since TextView treats null as an empty string.
        content_text.setText(attachment.getNoticeMsg());


    }


}
