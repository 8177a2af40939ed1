/*
 * Execution states with their string codes, where cancelled uses "9" rather than the next number.
 * Only the code has a getter; the label is stored but has no getter.
 */
package com.drarodor.ysz.orderPerform.constant;

public enum ExecStatus {
    /** 未执行 */
    UN_EXEC("0", "未执行"),

    /** 已执行 */
    EXECED("1", "已执行"),

    /** 已取消 */
    CANCELED("9", "已取消");

    private String code;
    private String text;

    ExecStatus(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }
}
