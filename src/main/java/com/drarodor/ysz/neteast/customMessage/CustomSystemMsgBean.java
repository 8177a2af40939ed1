package com.drarodor.ysz.neteast.customMessage;

/**
 * 网易自定义系统通知的内容（json）：type 为通知类型（100：挂号有变化，刷新列表），content 为通知栏显示的文字。
 * SystemMessageManager reads it for the consultation list.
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
