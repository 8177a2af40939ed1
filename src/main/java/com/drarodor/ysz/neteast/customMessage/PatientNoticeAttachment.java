/*
 * Carries one string, noticeMsg, as the attachment's JSON data. The constructor fixes the type to
 * patient_notice, parseData reads the field through JsonUtils2, and packData writes it under the
 * same key into a new object, so parsing and then packing keeps the value.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.common.JsonUtils2;

/**
 * 患者提示单类型消息
 */
public class PatientNoticeAttachment extends CustomAttachment {
    /**
     * 提示内容
     */
    private String noticeMsg;

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public PatientNoticeAttachment() {
        super(CustomAttachmentType.patient_notice);
    }

    @Override
    protected void parseData(JSONObject data) {
        noticeMsg = JsonUtils2.getString("noticeMsg", data);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("noticeMsg", noticeMsg);
        return data;
    }
}
