/*
 * Turns the network hospital's sex code into its Chinese label.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * 网络医院患者性别编码："1" 男，"2" 女。
 */
public enum NethosSex {
    MALE("1", "男"),
    FEMALE("2", "女");

    private String code;
    private String sexName;

    NethosSex(String code, String sexName) {
        this.code = code;
        this.sexName = sexName;
    }

    /**
     * 编码转为文字，未知编码为 ""。
     */
    public static String getSex(String code) {
        for (NethosSex sex : values()) {
            // equals is called on the constant's own code, so a null argument does not throw. It
            // matches nothing and the method returns "".
            if (sex.code.equals(code)) {
                return sex.sexName;
            }
        }
        return "";
    }
}
