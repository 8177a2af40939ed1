/*
 * Reads the status of an API reply from a fastjson object and keeps the code and message for
 * callers to check.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.alibaba.fastjson.JSONObject;

/**
 * 接口返回的 code 与 message；code 为 0 时请求成功，缺少或无法识别的 code 记为 -1
 */
public class ResponseData {
    private int code = -1;
    private String message;

    /**
     * A null json leaves code at -1 and message null. A missing code also keeps -1. If reading the
     * code throws, code falls back to -1 and the message is still read.
     */
    public ResponseData(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            Integer value = json.getInteger("code");
            if (value != null) {
                code = value;
            }
        } catch (RuntimeException e) {
            code = -1;
        }
        message = json.getString("message");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
