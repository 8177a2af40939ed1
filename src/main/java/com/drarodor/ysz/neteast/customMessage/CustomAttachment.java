/*
 * Base class for the custom attachments. Each subclass fixes its type number in its constructor
 * and maps its own fields to and from the inner data object. This class wraps that object together
 * with the type when JSON is requested.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息结构示例
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * 解析附件内容
     *
     * @param data 子类解析data部分
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 生成附件data部分
     *
     * @return data部分
     */
    protected abstract JSONObject packData();

    /**
     * parseData is never called with null; a missing data object leaves the subclass fields
     * untouched.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The same JSON is produced whatever the send flag says.
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

}
