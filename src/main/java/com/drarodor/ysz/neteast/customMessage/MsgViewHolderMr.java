/*
 * Chat row for medical-record messages. Each bind sizes the row to part of the screen width,
 * copies the patient fields out of the MrAttachment, and sets a click listener. The listener opens
 * the record list page through the router, passing those fields in a Bundle.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 病历单
 */
public class MsgViewHolderMr extends MsgViewHolderBase {
    private TextView content_text;
    private TextView pat_into_text;
    private View item_layout;
    public MsgViewHolderMr(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_mr;
    }

    @Override
    protected boolean isShowHeadImage() {
        // The head image is hidden in chat rooms and shown in single and team sessions.
        return message.getSessionType() == SessionTypeEnum.ChatRoom ? false : true;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        pat_into_text = (TextView) findViewById(R.id.pat_into_text);
        item_layout= findViewById(R.id.item_layout);
    }

    /**
     * On each bind the width is screenWidth*7/10; for 1080 px that is 7560/10 = 756. Multiplying
     * before dividing keeps integer math from turning 7/10 into 0.
     */
    @Override
    public void bindContentView() {
        //单元格宽度占屏幕宽度的的7/10
        setLayoutParams(ScreenUtil.screenWidth*7/10, LinearLayout.LayoutParams.WRAP_CONTENT,item_layout);
        // The cast requires this holder to be used only for MrAttachment messages; otherwise
        // ClassCastException is thrown.
        MrAttachment attachment = (MrAttachment) message.getAttachment();

         // The fields are copied into finals so the listener keeps this bind's values, and a
         // recycled row gets a fresh listener on its next bind.
         final String patName= attachment.getPatName();
         final String visitNo=attachment.getHosVisitNo();
         final String phoneNum=attachment.getPhoneNum();
         final String patientId=attachment.getPatientId();

        item_layout.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                //跳转至病历列表页
                gotoMrListActivity( patName,patientId,visitNo, phoneNum,context);
            }
        });


    }

    /**
     * hosVisitNo travels under the shorter key "visitNo". Null fields are still put into the
     * Bundle, as null values.
     */
    private void gotoMrListActivity(String patName,String patientId,String visitNo,String phoneNum,Context context) {
        Bundle bundle = new Bundle();///bundle传值
        bundle.putString("patName", patName);
        bundle.putString("patientId", patientId);
        bundle.putString("visitNo", visitNo);
        bundle.putString("phoneNum", phoneNum);
        // The route goes through the holder's own context field, which bindContentView passes in.
        RouterHelper.startWithBundle("nethos://ClinicMrListActivity",context,bundle);
    }
}
