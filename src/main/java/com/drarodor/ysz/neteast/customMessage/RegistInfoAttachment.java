/*
 * Stores the received JSON object by reference and packData hands back that same instance. Before
 * parseData runs, the field is null and packData returns null.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSONObject;

/**
 * 患者挂号信息类型消息：显示的内容取自当前订单（MsgViewHolderRegistInfo），
 * 消息自带的 data 原样保留，重新打包时不丢失。
 */
public class RegistInfoAttachment extends CustomAttachment {

    private JSONObject data;

    public RegistInfoAttachment() {
        super(CustomAttachmentType.registInfo);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = data;
    }

    @Override
    protected JSONObject packData() {
        return data;
    }
}
