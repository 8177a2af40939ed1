/*
 * Message object for in-app events: msgType holds one of the int constants, and an optional
 * payload bean and text string travel with it. The constants are distinct values, so receivers can
 * switch on msgType; the one-argument constructor leaves both payloads null.
 */
package com.drarodor.framework.common.commonBean;

public class MsgEvent<T> {
    public static final int UnreadImMsg = 0X00F1;//有未读IM消息
    public static final int UnreadCrisis = 0X0033;

    public static final int upload_sucess = 0X0011;
    public static final int upload_failed = 0X0012;
    public static final int clickBeVisitFilterMsg = 0X0013;//点击待诊筛选
    public static final int selectDate = 0X0014;

    public static final int onConfigChanged =0X0034;//配置信息有变化

    private T msgBean;
    private int msgType;

    private String msg;

    public MsgEvent() {

    }

    public MsgEvent(int type) {//此事件的bean为空
        this.msgType = type;
    }

    public T getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(T msgBean) {
        this.msgBean = msgBean;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
