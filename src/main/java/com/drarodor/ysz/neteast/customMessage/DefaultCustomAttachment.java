/*
 * Fallback attachment with type 0 that keeps the unknown data object as raw JSON text. This lets
 * the message be packed again with its data intact.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认的自定义消息类型（CustomAttachParser 遇到未知类型时使用）
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        // content stays null when the message had no data object, because fromJson skips parseData
        // in that case.
        this.content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = null;
        try {
            // Null or unparsable content ends up as null, which makes toJson leave out the data
            // key.
            data = JSONObject.parseObject(this.content);
        } catch (Exception e) {
        }
        return data;
    }

    public String getContent() {
        return content;
    }
}
