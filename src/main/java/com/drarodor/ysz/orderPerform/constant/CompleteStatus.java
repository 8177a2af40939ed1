/*
 * Completion filter choices, each pairing a string code with a display label, including an ALL
 * entry with code "2".
 */
package com.drarodor.ysz.orderPerform.constant;

public enum CompleteStatus {
    /** 未完成 */
    UNDO("0", "未完成"),

    /** 已完成 */
    FINISHED("1", "已完成"),

    /** 全部状态 */
    ALL("2", "全部状态");

    private String code;
    private String text;

    CompleteStatus(String code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * Linear scan over the constants. An unknown code returns an empty string, and so does a null
     * code, because equals is called on the constant's code rather than on the argument.
     */
    public static String findText(String code){
        for (CompleteStatus s : CompleteStatus.values()) {
            if (s.getCode().equals(code)) {
                return s.getText();
            }
        }

        return "";
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * Labels come back in declaration order, so index 0 is UNDO, 1 is FINISHED and 2 is ALL, which
     * matches each constant's numeric code.
     */
    public static String[] getAllTexts(){
        String[] names = new String[values().length];
        for (int i = 0; i < names.length; i++) {
            names[i] = values()[i].getText();
        }
        return names;
    }
}
