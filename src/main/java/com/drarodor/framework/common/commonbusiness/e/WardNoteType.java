/*
 * Two note kinds, coded "1" and "2"; only the code has a getter, so the labels cannot be read from
 * outside.
 */
package com.drarodor.framework.common.commonbusiness.e;

public enum WardNoteType {

    WARDMEMO("1", "备忘录"), FEEDBACK("2", "意见与反馈");

    private WardNoteType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * 编码
     */
    private String code;

    /**
     * 标签
     */
    private String label;

    public String getCode() {
        return code;
    }

}
