/*
 * Holds one string, stopMsg, as the attachment's JSON data. The constructor fixes the type to
 * returnRegist, parseData reads the key through JsonUtils2, and packData builds a new object with
 * only that key, so parsing and then packing keeps the value.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.common.JsonUtils2;

/**
 * 取消结诊(返回到接诊状态)类型消息
 */
public class ReturnRegistAttachment extends CustomAttachment {
    /**
     * 自定义字段
     */
    private String stopMsg;

    public String getStopMsg() {
        return stopMsg;
    }

    public void setStopMsg(String stopMsg) {
        this.stopMsg = stopMsg;
    }

    public ReturnRegistAttachment() {
        super(CustomAttachmentType.returnRegist);
    }

    @Override
    protected void parseData(JSONObject data) {
        stopMsg = JsonUtils2.getString("stopMsg", data);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("stopMsg", stopMsg);
        return data;
    }
}
