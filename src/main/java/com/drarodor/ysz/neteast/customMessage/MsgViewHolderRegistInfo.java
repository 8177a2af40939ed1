/*
 * Chat row for registration-info messages. The text comes from the order held by the
 * CurrentOrderDataHolder singleton when the row is bound, not from the message data. It shows
 * name, age and sex on one line and the consultation text below. A tap opens the patient detail
 * page for that order's registId.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 挂号信息提示单
 */
public class MsgViewHolderRegistInfo extends MsgViewHolderBase {
    private TextView content_text;

    private TextView pat_into_text;

    private View item_layout;


    public MsgViewHolderRegistInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);

    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_register_info;
    }

    @Override
    protected boolean isShowHeadImage() {
        // The head image is hidden in chat rooms and shown in other sessions.
        return message.getSessionType() == SessionTypeEnum.ChatRoom ? false : true;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        pat_into_text = (TextView) findViewById(R.id.pat_into_text);
        item_layout = findViewById(R.id.item_layout);
    }

    @Override
    public void bindContentView() {
        //单元格宽度占屏幕宽度的的7/10
        setLayoutParams(ScreenUtil.screenWidth * 7 / 10, LinearLayout.LayoutParams.WRAP_CONTENT, item_layout);
        // The cast still requires a RegistInfoAttachment; any other type throws
        // ClassCastException.
        RegistInfoAttachment attachment = (RegistInfoAttachment) message.getAttachment();

        //获取挂号记录
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        // Both values are null when no order is held. The listener is attached anyway, and a tap
        // then does nothing because registId is empty.
        final String patName = netHosOrderInfo != null ? netHosOrderInfo.getPatName() : null;
        final String registId = netHosOrderInfo != null ? netHosOrderInfo.getRegistId() : null;
        // With no order, both text views are cleared in this bind.
        if (netHosOrderInfo != null) {
            // Prints name, age and sex each separated by two spaces, for example "name  age  sex",
            // using the order's own formatted age and sex.
            pat_into_text.setText(patName + "  " + netHosOrderInfo.getAgeFormat() +
                    "  " + netHosOrderInfo.getPatSexFormat());
            content_text.setText(netHosOrderInfo.getConsultationInfo());
        } else {
            pat_into_text.setText("");
            content_text.setText("");
        }
        // The listener is replaced on every bind, so it always uses the patName and registId read
        // in that bind.
        item_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //跳转至完整信息页
                gotoPatientDetailsActivity(patName, registId, context);
            }
        });


    }

    /**
     * With a null or empty registId, for example when no current order exists, the tap is silently
     * dropped.
     */
    private void gotoPatientDetailsActivity(String patName, String registId, Context context) {
        if (!TextUtils.isEmpty(registId)) {//判断是否已经挂号
            //跳转至完整信息页
            Bundle bundle = new Bundle();///bundle传值
            bundle.putString("patName", patName);
            bundle.putString("registId", registId);
            // Only the name and registId are passed; the detail page gets no other order fields
            // from here.
            RouterHelper.startWithBundle("nethos://NetHosPatientDetailsActivity",context,bundle);
        }
    }
}
