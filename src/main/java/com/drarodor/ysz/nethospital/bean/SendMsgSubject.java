/*
 * Holds only the message id returned once the server has sent the message.
 */
package com.drarodor.ysz.nethospital.bean;

/**
 * 发送im消息（imserver/send-msg）的返回
 */
public class SendMsgSubject {

    private String msgid;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }
}
