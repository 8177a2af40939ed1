/*
 * Fields of one IM message sent through the server as a single request. body uses the raw
 * ImBodyArgs type, so its data can be any object.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 经服务端发送的im消息（imserver/send-msg），例如把门诊病历发给患者
 */
public class SendImMsgArgs extends BaseNethosArgs {
    private String from;//发送方 accid
    private String to;//接收方 accid 或群 id
    /**
     * For a P2P registration (type 1), ope = 0 and toType = 1. For a TEAM registration (type 2),
     * ope = 1 and toType = 2.
     */
    private int ope;//0：点对点，1：群
    private int type;//消息类型，100 为自定义消息
    private int fromType;//发送方类型，1 为医生
    private int toType;//接收方类型，同挂号的 type
    /**
     * ext holds JSON text, not an object, so the caller serialises its extra fields before setting
     * it.
     */
    private String ext;//扩展字段，json 文本
    /**
     * Because the type is raw, no payload type is checked when the body is set.
     */
    private ImBodyArgs body;//消息体

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getOpe() {
        return ope;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public ImBodyArgs getBody() {
        return body;
    }

    public void setBody(ImBodyArgs body) {
        this.body = body;
    }
}
