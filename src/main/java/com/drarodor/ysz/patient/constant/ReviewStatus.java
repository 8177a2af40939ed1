/*
 * Whether an order is reviewed: CHECKED has code 1, and getLabel gives 已审核 or 未审核 for display.
 */
package com.drarodor.ysz.patient.constant;

/**
 * 医嘱是否已经审核
 */
public enum ReviewStatus {
    CHECKED("1", "已审核"),
    UNCHECK("不为1", "未审核");

    private String code;
    private String label;

    ReviewStatus(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
