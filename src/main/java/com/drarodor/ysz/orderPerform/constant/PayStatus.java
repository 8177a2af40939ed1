/*
 * Settlement states, each mapping the code stored in the beans' settleStatus fields to its display
 * label.
 */
package com.drarodor.ysz.orderPerform.constant;

import android.text.TextUtils;

public enum PayStatus {
    // 0：托收， 1：收费， 2：退费
    TUOSHOU("0", "托收"),

    PAYED("1", "收费"),

    PAY_BACKED("2", "退费");

    private String code;
    private String text;

    PayStatus(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * The empty check comes first because the loop calls equals on code itself. Null, empty and
     * unknown codes, such as OperationInfoBean's "-1" default, all return an empty string.
     */
    public static String findText(String code){
        if (TextUtils.isEmpty(code)) {
            return "";
        }

        for (PayStatus s : PayStatus.values()) {
            if (code.equals(s.getCode())) {
                return s.getText();
            }
        }

        return "";
    }
}
