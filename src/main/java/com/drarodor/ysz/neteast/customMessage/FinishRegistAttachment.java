/*
 * Type 7 attachment carrying a single stopMsg string under the data key "stopMsg".
 * MsgViewHolderFinishRegister shows this string.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.common.JsonUtils2;

/**
 * 完成接诊类型消息
 */
public class FinishRegistAttachment extends CustomAttachment {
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

    public FinishRegistAttachment() {
        super(CustomAttachmentType.finishRegist);
    }

    @Override
    protected void parseData(JSONObject data) {
        stopMsg = JsonUtils2.getString("stopMsg", data);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // By default fastjson omits null values from toJSONString, so an unset stopMsg packs to an
        // empty data object.
        data.put("stopMsg", stopMsg);
        return data;
    }
}
