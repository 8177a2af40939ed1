/*
 * Checked exception carrying a server error code and user-facing text; getMessage returns that
 * text, so standard exception handling shows messageOut rather than the null message left by the
 * argument-less super().
 */
package com.drarodor.framework.common.commonBean;

public class HttpFault extends Exception {
    private String code;
    private String messageOut;

    public HttpFault(String code, String messageOut) {
        super();
        this.code = code;
        this.messageOut = messageOut;
    }

    @Override
    public String getMessage() {
        return messageOut;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessageOut() {
        return messageOut;
    }

    public void setMessageOut(String messageOut) {
        this.messageOut = messageOut;
    }
}
