/*
 * Maps a yes/no code to its Chinese label.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * 是否类字段（是否怀孕、是否哺乳）："1" 是，"0" 否。
 */
public enum YesOrNoClass {
    YES("1", "是"),
    NO("0", "否");

    private String code;
    private String className;

    YesOrNoClass(String code, String className) {
        this.code = code;
        this.className = className;
    }

    /**
     * 编码转为文字，未知编码或 null 为 ""。
     */
    public static String getClassName(String code) {
        // Only exact matches count, so " 1" with a leading space, or "Y", falls through to the
        // empty string.
        for (YesOrNoClass item : values()) {
            if (item.code.equals(code)) {
                return item.className;
            }
        }
        return "";
    }
}
