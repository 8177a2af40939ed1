package com.drarodor.ysz.neteast.customMessage;

/**
 * 自定义系统通知的内容：{"type":..,"content":".."}（SystemMessageManager 读取，type 100 另发 MsgEvent(2066)）
 */
public class CustomSystemMsgBean {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
