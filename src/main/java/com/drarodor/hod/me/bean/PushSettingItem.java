/*
 * Every field has a getter and a setter. needPush starts false and the strings start null until
 * set.
 */
package com.drarodor.hod.me.bean;

/**
 * 消息设置的一项：名称、编码及是否推送
 */
public class PushSettingItem {
    private String functionName;
    private String functionCode;
    private boolean needPush;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public boolean isNeedPush() {
        return needPush;
    }

    public void setNeedPush(boolean needPush) {
        this.needPush = needPush;
    }
}
