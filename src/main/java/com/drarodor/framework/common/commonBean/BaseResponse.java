/*
 * Wraps a server reply: success means code is exactly "0" (a null code fails), and getErrorMessage
 * falls back to the default "请求失败" text when message is null or empty.
 */
package com.drarodor.framework.common.commonBean;

import android.text.TextUtils;

public class BaseResponse<T> {

    public String code;
    public String message;
    public T data;

    public String messageOut = "请求失败";

    /**
     * 只有当code=="0"时，才是请求成功
     */
    public boolean isSuccess() {
        return "0".equals(code);
    }


    public String getErrorMessage() {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return messageOut;
    }
}
